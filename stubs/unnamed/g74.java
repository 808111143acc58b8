package unnamed;

/**
 * Material3's Switch thumb node under obfuscated field names: w the interaction source, x checked,
 * y the animation spec, A and B the offset and size animations (made once C and D hold a
 * number), C and D the last offset and size (NaN until known).
 */
public final class g74 extends rc2 {
    public df2 w;
    public boolean x;
    public ju3 y;
    public FloatState A;
    public FloatState B;
    public float C;
    public float D;
}
