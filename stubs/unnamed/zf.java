package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The JDK's sun.misc.Unsafe instance (a is it), as the compiled atomic code reaches it. */
public final class zf {
    private zf() {}

    public static final Unsafe a = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
