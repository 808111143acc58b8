/*
 * Labels each clickable non-TextView view with its visible non-editable texts, else its visible
 * IconView descriptions, space-joined, else "button".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Gives every click target of a composition a label a test can find it by: the texts it shows,
 * else the words of its icons, else "button".
 */
final class ClickLabels {
    private ClickLabels() {}

    static void refresh(View view) {
        if (view.hasOnClickListeners() && !(view instanceof TextView)) {
            StringBuilder label = new StringBuilder();
            collect(view, label, false);
            if (label.length() == 0) {
                collect(view, label, true);
            }
            view.setContentDescription(label.length() > 0 ? label.toString() : "button");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refresh(group.getChildAt(i));
            }
        }
    }

    private static void collect(View view, StringBuilder out, boolean words) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence part = null;
        if (!words && view instanceof TextView && !(view instanceof EditText)) {
            part = ((TextView) view).getText();
        } else if (words && view instanceof IconView) {
            part = view.getContentDescription();
        }
        if (part != null && part.length() > 0) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(part);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, words);
            }
        }
    }
}
