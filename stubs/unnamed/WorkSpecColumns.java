package unnamed;

/**
 * Compose's semantics keys and role setter under the renamed grab-bag the recovered code calls:
 * columns is the Text key, COLUMNS the keys in SemanticsSetters' table order, update the role setter.
 */
public final class WorkSpecColumns {
    private WorkSpecColumns() {}

    public static final ColumnRef columns = SemanticsKeys.TEXT;

    public static final ColumnRef[] COLUMNS = {
            SemanticsKeys.VALUE_TEXT, SemanticsKeys.ROLE, SemanticsKeys.TEXT,
            SemanticsKeys.HEADING, SemanticsKeys.CONTENT_DESCRIPTION, SemanticsKeys.SELECTED,
    };

    public static void update(ResultCallback receiver, int role) {
        SemanticsSetters.setRole(receiver, role);
    }
}
