package unnamed;

/** Compose's SemanticsProperties keys the recovered code sets, under the names it uses. */
public final class SemanticsKeys {
    private SemanticsKeys() {}

    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey VALUE_TEXT = new SemanticsKey("StateDescription");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey HEADING = new SemanticsKey("Heading");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
}
