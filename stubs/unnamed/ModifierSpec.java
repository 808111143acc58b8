package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * What a modifier chain asks of a view, folded from its elements: padding, size, weight,
 * background, a click action and scrolling. Sizes are in dp.
 */
public final class ModifierSpec {
    static final ModifierSpec NONE = new ModifierSpec();
    static final int SCROLL_NONE = 0;
    static final int SCROLL_VERTICAL = 1;
    static final int SCROLL_HORIZONTAL = 2;
    /** A size mode: fill the parent. Any other negative value means wrap the content. */
    static final float FILL = -1f;
    static final float WRAP = -2f;

    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public float width = WRAP;
    public float height = WRAP;
    public float minWidth;
    public float minHeight;
    public float weight;
    /** Whether a weighted child takes all of its share, or at most it. */
    public boolean weightFill = true;
    public Integer background;
    public Function0 onClick;
    public boolean clickEnabled = true;
    public int scroll = SCROLL_NONE;

    static ModifierSpec of(Object modifier, Context context) {
        ModifierSpec spec = new ModifierSpec();
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).fold(spec);
        }
        return spec;
    }

    public void padding(float start, float top, float end, float bottom) {
        paddingStart += start;
        paddingTop += top;
        paddingEnd += end;
        paddingBottom += bottom;
    }

    /** Sets a size the first element that sets one gives, as Compose's size modifiers do. */
    public void size(float width, float height) {
        if (this.width == WRAP && !Float.isNaN(width)) {
            this.width = width;
        }
        if (this.height == WRAP && !Float.isNaN(height)) {
            this.height = height;
        }
    }

    void applyTo(UiNode node) {
        View view = node.view;
        float density = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(px(paddingStart, density), px(paddingTop, density), px(paddingEnd, density), px(paddingBottom, density));
        view.setMinimumWidth(px(minWidth, density));
        view.setMinimumHeight(px(minHeight, density));
        if (background != null) {
            view.setBackground(new ColorDrawable(background));
        } else if (view.getBackground() instanceof ColorDrawable) {
            view.setBackground(null);
        }
        if (onClick != null) {
            Function0 action = onClick;
            view.setOnClickListener(v -> action.invoke());
            view.setEnabled(clickEnabled);
        } else if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    NodeLayout.LayoutParams params(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        NodeLayout.LayoutParams params = new NodeLayout.LayoutParams(dimension(width, density), dimension(height, density));
        params.weight = weight;
        params.fill = weightFill;
        return params;
    }

    private static int dimension(float size, float density) {
        if (size == FILL) {
            return NodeLayout.LayoutParams.MATCH_PARENT;
        }
        if (size < 0) {
            return NodeLayout.LayoutParams.WRAP_CONTENT;
        }
        return px(size, density);
    }

    static int px(float dp, float density) {
        return Math.round(dp * density);
    }
}
