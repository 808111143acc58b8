package unnamed;

/** One of ComposeUiNode's setters (SetMeasurePolicy, SetModifier, ...) as passed to Updater.set. */
public interface NodeSetter {
    void set(UiNode node, Object value);
}
