package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view of a layout node, measured and placed as Compose's Row, Column and Box measure policies
 * do. A row's or column's children without weight are measured in turn, each with the space the
 * earlier ones left; then the weighted ones share what is left by weight. A Box stacks its
 * children on one another. A child sized in dp keeps that size within the space it is given, one
 * that fills takes all of it, any other wraps its content within it. The arrangement places the
 * children along the axis with its spacing between them; the alignment places them across it (in
 * a Box, both ways).
 */
public class NodeLayout extends ViewGroup {
    private MeasurePolicy policy = MeasurePolicy.column(Arrangement.TOP_OR_START, null);
    private int spacingPx;

    public NodeLayout(Context context) {
        super(context);
    }

    /** What a modifier asks of the size of a child: dp sizes in px, FILL or WRAP, its weight. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public float weight;
        /** Whether a weighted child takes all of its share, or at most it. */
        public boolean fill = true;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    void setPolicy(MeasurePolicy policy) {
        int spacing = Math.round(policy.arrangement.spacing * getResources().getDisplayMetrics().density);
        if (policy != this.policy || spacing != spacingPx) {
            this.policy = policy;
            spacingPx = spacing;
            requestLayout();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Compose's constraints: a size at least min and at most max (MAX_VALUE: no bound). Filling
        // under a parent that is not a node takes the whole bound too.
        ViewGroup.LayoutParams own = getLayoutParams();
        int maxWidth = max(widthSpec);
        int maxHeight = max(heightSpec);
        int minWidth = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY || filling(own, true, maxWidth) ? maxWidth : Math.min(getMinimumWidth(), maxWidth);
        int minHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY || filling(own, false, maxHeight) ? maxHeight : Math.min(getMinimumHeight(), maxHeight);
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        boolean horizontal = policy.horizontal && !policy.box;
        int mainMax = inner(horizontal ? maxWidth : maxHeight, horizontal ? paddingWidth : paddingHeight);
        int mainMin = inner(horizontal ? minWidth : minHeight, horizontal ? paddingWidth : paddingHeight);
        int crossMax = inner(horizontal ? maxHeight : maxWidth, horizontal ? paddingHeight : paddingWidth);

        int shown = 0;
        float totalWeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                shown++;
                totalWeight += policy.box ? 0 : ((LayoutParams) child.getLayoutParams()).weight;
            }
        }
        int gaps = policy.box ? 0 : spacingPx * Math.max(0, shown - 1);
        int used = 0;
        int cross = 0;
        int before = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || params.weight > 0 && !policy.box) {
                before += child.getVisibility() == GONE ? 0 : 1;
                continue;
            }
            int left = policy.box || mainMax == Integer.MAX_VALUE ? mainMax : Math.max(0, mainMax - used - spacingPx * before++);
            measure(child, params, horizontal, spec(horizontal ? params.width : params.height, left), crossMax);
            int size = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
            used = policy.box ? Math.max(used, size) : used + size;
            cross = Math.max(cross, horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        if (totalWeight > 0) {
            int free = Math.max(0, (mainMax == Integer.MAX_VALUE ? mainMin : mainMax) - used - gaps);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                if (child.getVisibility() == GONE || params.weight <= 0) {
                    continue;
                }
                int share = Math.round(free * params.weight / totalWeight);
                free -= share;
                totalWeight -= params.weight;
                measure(child, params, horizontal, MeasureSpec.makeMeasureSpec(share, params.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST), crossMax);
                used += horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                cross = Math.max(cross, horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth());
            }
        }
        used += gaps;
        int main = used + (horizontal ? paddingWidth : paddingHeight);
        cross += horizontal ? paddingHeight : paddingWidth;
        setMeasuredDimension(clamp(horizontal ? main : cross, minWidth, maxWidth), clamp(horizontal ? cross : main, minHeight, maxHeight));
    }

    private void measure(View child, LayoutParams params, boolean horizontal, int mainSpec, int crossMax) {
        int crossSpec = spec(horizontal ? params.height : params.width, crossMax);
        child.measure(horizontal ? mainSpec : crossSpec, horizontal ? crossSpec : mainSpec);
    }

    /** A child's measure spec for a size asked for (px, MATCH_PARENT or WRAP_CONTENT) within max. */
    private static int spec(int size, int max) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), MeasureSpec.EXACTLY);
        }
        if (max == Integer.MAX_VALUE) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static boolean filling(ViewGroup.LayoutParams params, boolean width, int max) {
        return params != null && max != Integer.MAX_VALUE && (width ? params.width : params.height) == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(spec);
    }

    private static int inner(int size, int padding) {
        return size == Integer.MAX_VALUE ? size : Math.max(0, size - padding);
    }

    private static int clamp(int size, int min, int max) {
        return Math.max(min, Math.min(size, max));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        if (policy.box) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    int x = getPaddingLeft() + offset(policy.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, innerWidth - child.getMeasuredWidth());
                    int y = getPaddingTop() + offset(policy.gravity & Gravity.VERTICAL_GRAVITY_MASK, innerHeight - child.getMeasuredHeight());
                    child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                }
            }
            return;
        }
        boolean horizontal = policy.horizontal;
        int used = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                used += (shown++ > 0 ? spacingPx : 0) + (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight());
            }
        }
        int at = policy.arrangement.offset((horizontal ? innerWidth : innerHeight) - used);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int x = getPaddingLeft() + (horizontal ? at : offset(policy.gravity, innerWidth - width));
            int y = getPaddingTop() + (horizontal ? offset(policy.gravity, innerHeight - height) : at);
            child.layout(x, y, x + width, y + height);
            at += (horizontal ? width : height) + spacingPx;
        }
    }

    /** Where a child goes in the space its parent leaves over, by a gravity along one axis. */
    private static int offset(int gravity, int leftover) {
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL || (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            return Math.round(leftover / 2f);
        }
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.END
                || (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            return leftover;
        }
        return 0;
    }
}
