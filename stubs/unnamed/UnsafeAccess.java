package unnamed;

import java.lang.reflect.Field;

/** sun.misc.Unsafe, as kotlinx's atomics read a volatile field through it. */
public final class UnsafeAccess {
    private UnsafeAccess() {}

    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
