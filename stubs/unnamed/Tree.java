package unnamed;

/** A composable tree the compiled code restarts (Intrinsics.renderTree). */
public interface Tree {
    void render(Composer composer, int changed);
}
