package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A compiled lambda of a node binding. Kind 3 (LayoutNodeBinding's rectangle callback) hands a
 * node's new rectangle on to the owner's target, while this binding is the owner's active one.
 */
public final class NodeCallback implements Function1<Object, Object> {
    public final LayoutNodeBinding binding;
    public final BindingOwner owner;
    public final byte kind;

    public NodeCallback(LayoutNodeBinding binding, BindingOwner owner, byte kind) {
        this.binding = binding;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rect) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        if (owner.activeNode == binding && owner.target != null) {
            ((Function1) owner.target).invoke(rect);
        }
        return Unit.INSTANCE;
    }
}
