package unnamed;

/**
 * Stands in for Compose's semantics property key (androidx.compose.ui.semantics
 * SemanticsPropertyKey) under the name the recovered code uses: a named key that a semantics
 * receiver sets a value under.
 */
public class ColumnRef {
    public final String name;

    public ColumnRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
