package unnamed;

import sun.misc.Unsafe;

/** The JDK's sun.misc.Unsafe instance (a is it), as the compiled atomic code reaches it. */
public final class zf {
    private zf() {}

    public static final Unsafe a = UnsafeHolder.UNSAFE;
}
