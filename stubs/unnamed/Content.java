package unnamed;

/** A composable slot with a receiver scope: its content drawn with the composer and change flags. */
public interface Content {
    void render(Scope scope, Composer composer, int changed);
}
