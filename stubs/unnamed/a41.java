package unnamed;

/**
 * The composer under its obfuscated name and short member names; {@link Composer} is the fullest
 * form and extends this. S = inserting, T = compoundKeyHash.
 */
public abstract class a41 {
    public boolean S;
    public long T;
}
