package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The view of a layout node: Compose's Row, Column and Box measure policies drawn as a
 * LinearLayout (a Box stacks its children like a column). The arrangement's spacing goes between
 * the children as margins.
 */
public class NodeLayout extends LinearLayout {
    private int spacingPx;

    public NodeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void setPolicy(MeasurePolicy policy) {
        setOrientation(policy.horizontal ? HORIZONTAL : VERTICAL);
        setGravity(policy.gravity == 0 ? Gravity.START | Gravity.TOP : policy.gravity);
        int spacing = Math.round(policy.spacing * getResources().getDisplayMetrics().density);
        if (spacing != spacingPx) {
            spacingPx = spacing;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int gap = shown > 0 && child.getVisibility() != GONE ? spacingPx : 0;
            if (child.getVisibility() != GONE) {
                shown++;
            }
            if (horizontal) {
                params.leftMargin = gap;
                params.topMargin = 0;
            } else {
                params.topMargin = gap;
                params.leftMargin = 0;
            }
            // A weighted child takes its share along the axis and wraps its content across it.
            if (params.weight > 0) {
                if (horizontal) {
                    params.width = 0;
                } else {
                    params.height = 0;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
