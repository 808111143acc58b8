package unnamed;

/**
 * Compose's RecomposeScope / ScopeUpdateScope as returned by endRestartGroup and
 * currentRecomposeScope: the generated code stores the block that would run the function again.
 * The stand-in recomposes from the root, so the block is kept but not needed.
 */
public class ScopeUpdate {
    /** The restart block, as the Java code names it. */
    public Object block;
    /** The restart block, as the Kotlin code names it. */
    public Object updateBlock;
    public int flags;
}
