package unnamed;

/** The field offset of a coroutine's parent handle (AbstractCoroutineNode.parentHandle), for Unsafe reads. */
public final class ChildOffsets {
    private ChildOffsets() {}

    public static final long parentOffset;

    static {
        try {
            parentOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AbstractCoroutineNode.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
