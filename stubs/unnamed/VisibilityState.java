package unnamed;

/** Compose's EnterExitState: before entering, shown, after exiting. */
public enum VisibilityState {
    PreEnter, Visible, PostExit
}
