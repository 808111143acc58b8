package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** How the stand-in's composables emit leaf nodes: a node group whose node is a given view. */
public final class Nodes {
    private Nodes() {}

    public static final NodeMaker TEXT = context -> new UiNode(new TextView(context), null);
    public static final NodeMaker SPACE = context -> new UiNode(new SpaceView(context), null);

    /** A Spacer's view: the size its modifier gives, else none (a plain View takes all it is offered). */
    static final class SpaceView extends View {
        SpaceView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }

    /** Starts a node group with a node from maker (made while inserting); end with endNode. */
    public static UiNode start(Composer composer, NodeMaker maker) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(maker);
        } else {
            composer.useNode();
        }
        return composer.currentNode();
    }

    /** Emits a layout node with policy and modifier; its children follow until endNode. */
    public static UiNode layout(Composer composer, MeasurePolicy policy, Object modifier) {
        UiNode node = start(composer, UiNode.LAYOUT);
        node.setPolicy(policy);
        node.setModifier(modifier);
        return node;
    }

    /** Emits a text: a TextView showing text in style. */
    public static void text(Composer composer, CharSequence text, Object modifier, long color, TextStyle style, int align, int overflow, boolean softWrap, int maxLines) {
        UiNode node = start(composer, TEXT);
        TextView view = (TextView) node.view;
        if (!TextUtils.equals(view.getText(), text) || text instanceof Spanned) {
            view.setText(text);
        }
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (style != null) {
            style.applyTo(view);
        }
        long shown = Colors.isSpecified(color) ? color : style != null && Colors.isSpecified(style.color) ? style.color : ((gu0) composer.consume(ThemeLocals.CONTENT_COLOR)).a;
        view.setTextColor(Colors.argb(shown));
        view.setGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 || align == 6 ? Gravity.END : Gravity.START);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setHorizontallyScrolling(!softWrap);
        view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
        node.setModifier(modifier);
        composer.endNode();
    }
}
