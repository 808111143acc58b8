package unnamed;

/**
 * A compiled function reference (kotlin's FunctionReferenceImpl) to a method of receiver, kind
 * telling which: 8, 9 and 10 are AudioPlayer.seekAndPlay(long), the lecture screen's timestamps.
 */
public final class CallableRef implements t21 {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public CallableRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object b(Object argument) {
        switch (kind) {
            case 8:
            case 9:
            case 10:
                ((AudioPlayer) receiver).seekAndPlay(((Number) argument).longValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallableRef kind " + kind);
        }
    }
}
