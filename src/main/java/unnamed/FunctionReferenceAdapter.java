package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A reference to a no-argument method of a receiver, built as Kotlin's FunctionReferenceImpl is
 * (arity, receiver, owner, name, signature, flags), by kind: 13, 14 and 15 are the settings'
 * update actions. Invoking it calls the named method on the receiver.
 */
public final class FunctionReferenceAdapter implements Runnable2 {
    public final byte kind;
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
            return kotlin.Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + " has no " + name + "()", e);
        }
    }
}
