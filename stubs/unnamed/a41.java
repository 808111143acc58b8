package unnamed;

/**
 * The composer under its obfuscated name and short member names; {@link Composer} is the fullest
 * form and extends this. S = inserting, T = compoundKeyHash.
 */
public abstract class a41 {
    public boolean S;
    public long T;

    /** shouldExecute */
    public abstract boolean O(int parametersChanged, boolean flags);

    /** skipToGroupEnd */
    public abstract void R();

    /** changed */
    public abstract boolean f(Object value);

    /** changedInstance */
    public abstract boolean h(Object value);

    /** rememberedValue */
    public abstract Object L();

    /** updateRememberedValue */
    public abstract void g0(Object value);

    /** startReplaceGroup */
    public abstract void W(int key);

    /** endGroup: true closes a node */
    public abstract void p(boolean node);

    /** consume a composition local */
    public abstract Object j(Object local);

    /** currentLocalMap */
    public abstract PersistentCompositionLocalMap l();

    /** startReusableNode */
    public abstract void Z();

    /** createNode */
    public abstract void k(Object factory);

    /** useNode */
    public abstract void j0();
}
