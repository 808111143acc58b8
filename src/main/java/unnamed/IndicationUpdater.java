/*
 * Action bound to one ClickableNode, with a kind byte that picks what execute does. Kind 0
 * refreshes the node's indication factory from the LocalIndication composition local and rebuilds
 * the indication node when the factory changed. Any other kind calls onAction and returns TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class IndicationUpdater implements Action2 {
    public final byte kind;
    public final ClickableNode node;

    public IndicationUpdater(ClickableNode clickableNode, byte b) {
        this.kind = b;
        this.node = clickableNode;
    }

    @Override
    public final Object execute() {
        byte b = this.kind;
        ClickableNode clickableNode = this.node;
        if (b != 0) {
            clickableNode.onAction();
            return Boolean.TRUE;
        }
        // A null factory is reported through Failures.reportError; the code then continues and
        // stores that null.
        IndicationFactory indication = (IndicationFactory) CompositionLocals.currentValueOf(clickableNode, IndicationLocals.LOCAL_INDICATION);
        if (indication == null) {
            Failures.reportError("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
        }
        IndicationFactory previous = clickableNode.indicationFactory;
        clickableNode.indicationFactory = indication;
        // Nothing is rebuilt on the first assignment, when previous is null, or when the factory
        // is unchanged. Even then, a missing node is not created while deferIndication is true.
        if (previous != null && !RuntimeHelpers.areEqual(indication, previous)) {
            IndicationNode indicationNode = clickableNode.indicationNode;
            if (indicationNode != null || !clickableNode.deferIndication) {
                if (indicationNode != null) {
                    // The old node is detached before recreateIndicationNode, so it is not left
                    // delegated alongside the new one.
                    clickableNode.removeDelegate(indicationNode);
                }
                clickableNode.indicationNode = null;
                clickableNode.recreateIndicationNode();
            }
        }
        return Unit.INSTANCE;
    }
}
