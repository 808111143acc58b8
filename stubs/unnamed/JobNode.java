package unnamed;

/** kotlinx's Job as the flow's context check walks it. */
public interface JobNode extends ContextElement {
}
