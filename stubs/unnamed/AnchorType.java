package unnamed;

/** Compose's selection Handle: which end of a selection a handle marks. */
public enum AnchorType {
    Cursor, SelectionStart, SelectionEnd
}
