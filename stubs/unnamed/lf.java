package unnamed;

/** Compose's Arrangement.Start (a) and Arrangement.Top (c) under obfuscated names. */
public final class lf {
    private lf() {}

    public static final gf a = Arrangement.TOP_OR_START;
    public static final gf c = Arrangement.TOP_OR_START;
}
