package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Compose UI's LayoutNode as a plain Android view: the stand-in composer puts one UiNode per
 * emitted node. A layout node is a {@link NodeLayout} (laid out by its measure policy); a leaf
 * wraps a TextView, an EditText or a plain View. The modifier gives the view its padding, size,
 * weight, background, click action and scrolling (the view is then put in a ScrollView).
 */
public class UiNode extends ComposeNodes {
    public final View view;
    /** Where child nodes go; null for a leaf. */
    public final ViewGroup container;
    final ArrayList<UiNode> children = new ArrayList<>();
    UiNode parent;
    /** The view placed in the parent: the view itself, or a scroll view holding it. */
    View outer;
    ModifierSpec spec = ModifierSpec.NONE;

    public UiNode(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
        this.outer = view;
    }

    /** Makes layout nodes: what ComposeUiNode's constructor yields. */
    public static final NodeMaker LAYOUT = UiNode::layout;

    /** A layout node (Row, Column, Box and the layouts the generated code emits inline). */
    public static UiNode layout(Context context) {
        NodeLayout layout = new NodeLayout(context);
        return new UiNode(layout, layout);
    }

    @Override
    public final UiNode parent() {
        return parent;
    }

    final void insert(int index, UiNode child) {
        if (child.parent != null) {
            child.parent.remove(child);
        }
        child.parent = this;
        children.add(index, child);
        container.addView(child.outer, index, child.params(container));
    }

    /** Puts an existing child at index, moving it if an earlier pass left it elsewhere. */
    final void place(int index, UiNode child) {
        int at = children.indexOf(child);
        if (at == index) {
            return;
        }
        if (at < 0) {
            insert(index, child);
            return;
        }
        children.remove(at);
        container.removeView(child.outer);
        children.add(index, child);
        container.addView(child.outer, index, child.params(container));
    }

    final void remove(UiNode child) {
        if (children.remove(child)) {
            container.removeView(child.outer);
        }
        child.parent = null;
    }

    final void detach() {
        if (parent != null) {
            parent.remove(this);
        }
    }

    /** Applies a measure policy: direction, gravity and spacing of the children. */
    public void setPolicy(MeasurePolicy policy) {
        if (view instanceof NodeLayout && policy != null) {
            ((NodeLayout) view).setPolicy(policy);
        }
    }

    /** Applies a modifier chain to the view. */
    public void setModifier(Object modifier) {
        ModifierSpec next = ModifierSpec.of(modifier, view.getContext());
        ModifierSpec previous = spec;
        spec = next;
        next.applyTo(this);
        if (next.scroll != previous.scroll) {
            rewrap();
        } else if (parent != null) {
            outer.setLayoutParams(params(parent.container));
        }
    }

    /** The layout params this node asks of a parent laying it out in container. */
    ViewGroup.LayoutParams params(ViewGroup container) {
        NodeLayout.LayoutParams params = spec.params(view.getContext());
        if (container instanceof NodeLayout) {
            return params;
        }
        if (container instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(params.width, params.height);
        }
        return new ViewGroup.LayoutParams(params.width, params.height);
    }

    private void rewrap() {
        UiNode owner = parent;
        int index = owner == null ? -1 : owner.children.indexOf(this);
        if (owner != null) {
            owner.container.removeView(outer);
        }
        if (outer != view) {
            ((ViewGroup) outer).removeView(view);
        }
        if (spec.scroll == ModifierSpec.SCROLL_VERTICAL) {
            ScrollView scroll = new ScrollView(view.getContext());
            scroll.setFillViewport(true);
            scroll.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            outer = scroll;
        } else if (spec.scroll == ModifierSpec.SCROLL_HORIZONTAL) {
            HorizontalScrollView scroll = new HorizontalScrollView(view.getContext());
            scroll.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            outer = scroll;
        } else {
            outer = view;
        }
        if (owner != null) {
            owner.container.addView(outer, index, params(owner.container));
        }
    }
}
