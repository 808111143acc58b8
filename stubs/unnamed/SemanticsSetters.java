package unnamed;

/**
 * Stands in for Compose's semantics setters (androidx.compose.ui.semantics.SemanticsPropertiesKt):
 * the table of the properties they are declared by, and the role setter, which stores the role
 * under the Role key.
 */
public final class SemanticsSetters {
    private SemanticsSetters() {}

    public static final PropertyRef[] DELEGATED_PROPERTIES = {
            new PropertyRef("stateDescription"), new PropertyRef("role"), new PropertyRef("text"),
            new PropertyRef("heading"), new PropertyRef("contentDescription"), new PropertyRef("selected"),
    };

    public static void setRole(ResultCallback receiver, int role) {
        receiver.onResult(SemanticsKeys.ROLE, role);
    }
}
