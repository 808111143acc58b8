package unnamed;

/** Compose's SelectionHandleAnchor: which side of its position a handle is drawn. */
public enum HandleSide {
    Left, Middle, Right
}
