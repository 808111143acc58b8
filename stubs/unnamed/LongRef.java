package unnamed;

/** kotlin's Ref.LongRef under the name and field the compiled code uses: a long a lambda writes. */
public final class LongRef {
    public long value;
}
