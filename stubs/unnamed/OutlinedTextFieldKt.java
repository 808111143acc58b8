package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material3's OutlinedTextField as the recovered code calls it (R8 dropped five arguments; the
 * defaults mask counts Material's 23): a column with the label, then a row of the leading icon,
 * the EditText and the trailing icon. The placeholder is composed out of sight and shown as the
 * EditText's hint.
 */
public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {}

    private static boolean given(int defaults, int position) {
        return (defaults & (1 << position)) == 0;
    }

    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x4F54462);
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), given(defaults, 2) ? modifier : Modifiers.FILL_MAX_WIDTH);
        content(c, 1, given(defaults, 6) ? label : null);
        UiNode hidden = Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), null);
        content(c, 2, given(defaults, 7) ? placeholder : null);
        c.endNode();
        hidden.view.setVisibility(View.GONE);
        Nodes.layout(c, MeasurePolicy.row(Arrangement.TOP_OR_START, Alignment.CENTER_VERTICALLY), Modifiers.FILL_MAX_WIDTH);
        content(c, 3, given(defaults, 8) ? leadingIcon : null);
        FieldNode field = (FieldNode) Nodes.start(c, FieldNode.MAKER);
        boolean single = given(defaults, 17) && singleLine;
        field.update(value, (Function1) onValueChange, !given(defaults, 3) || enabled, given(defaults, 4) && readOnly, single,
                given(defaults, 18) ? maxLines : single ? 1 : 0, texts(hidden.view), given(defaults, 15) ? (KeyboardOptions) keyboardOptions : null);
        field.setModifier(new WeightModifier(1f, true));
        c.endNode();
        content(c, 4, given(defaults, 9) ? trailingIcon : null);
        c.endNode();
        c.endNode();
        c.endRestartGroup();
    }

    /**
     * Runs a slot's content in a group of its own (key: the slot's number, doubled, plus one when
     * there is content), or an empty group when there is none.
     */
    static void content(Composer c, int number, Object slot) {
        c.startReplaceGroup(number * 2 + (slot == null ? 0 : 1));
        if (slot != null) {
            ((Function2) slot).invoke(c, 0);
        }
        c.endGroup(false);
    }

    /** The texts shown in view, joined by spaces. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
