package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Compose's clickable node (AbstractClickableNode): its click action, its interaction source, and
 * the indication node it delegates to, made by the current indication factory (unless deferred
 * until the first interaction).
 */
public class ClickableNode extends NodeBase {
    public Function0 onClick;
    public df2 interactionSource;
    public IndicationFactory indicationFactory;
    public IndicationNode indicationNode;
    public boolean deferIndication;
    public final ArrayList<NodeBase> delegates = new ArrayList<>();

    public void onAction() {
        if (onClick != null) {
            onClick.invoke();
        }
    }

    public void removeDelegate(NodeBase delegate) {
        if (delegates.remove(delegate)) {
            delegate.detachNode();
        }
    }

    /** Makes the indication node from the current factory and delegates to it. */
    public void recreateIndicationNode() {
        if (indicationNode == null && indicationFactory != null) {
            indicationNode = indicationFactory.create(interactionSource);
            delegates.add(indicationNode);
            indicationNode.onAttach();
        }
    }
}
