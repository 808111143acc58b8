package unnamed;

/** Compose's DrawScope: its size (two floats packed in a long, width high) and drawCircle. */
public interface DrawScopeRef {
    long size();

    void drawCircle(long color, float radius, long center, Object style);

    /** drawCircle in the compiled default-arguments form (the mask names the arguments left out). */
    static void drawCircle(DrawScopeRef scope, long color, float radius, long center, Object style, int mask) {
        scope.drawCircle(color, radius, center, style);
    }
}
