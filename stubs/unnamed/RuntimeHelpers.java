package unnamed;

/** Library helpers under one class as compiled code calls them: an empty stack trace, equality. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** The stack trace of an exception that skips capturing one. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
