package unnamed;

/** kotlin.Pair under an obfuscated name: a first, b second. */
public final class xs2 {
    public final Object a;
    public final Object b;

    public xs2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
