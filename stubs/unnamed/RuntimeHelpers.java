package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

/**
 * Library helpers under one class as compiled code calls them: an empty stack trace, equality,
 * and Compose's float converter (a float from its one-dimensional animation vector).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** The stack trace of an exception that skips capturing one. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final ConverterSet DEFAULT_CONVERTERS =
            new ConverterSet(vector -> ((AnimationVector1D) vector).getValue());
}
