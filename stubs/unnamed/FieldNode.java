package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * The editable part of a text field: an EditText that shows the field's value and tells the
 * field's onValueChange of what the user types (the composition then gives it the new value).
 */
public final class FieldNode extends UiNode implements TextWatcher {
    public static final NodeMaker MAKER = FieldNode::new;

    private final EditText edit;
    private Function1 onValueChange;
    private boolean updating;

    private FieldNode(Context context) {
        super(new EditText(context), null);
        edit = (EditText) view;
        edit.addTextChangedListener(this);
    }

    void update(String value, Function1 onValueChange, boolean enabled, boolean readOnly, boolean singleLine, int maxLines, CharSequence hint, KeyboardOptions options) {
        this.onValueChange = onValueChange;
        // Nothing set here is the user's typing: setting the input type or lines sets the text
        // again, which must not reach onValueChange either.
        updating = true;
        if (!TextUtils.equals(edit.getText(), value)) {
            edit.setText(value);
            edit.setSelection(value == null ? 0 : value.length());
        }
        edit.setEnabled(enabled);
        edit.setFocusable(!readOnly);
        int type = InputType.TYPE_CLASS_TEXT;
        if (!singleLine) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (edit.getInputType() != type) {
            edit.setInputType(type);
        }
        edit.setMaxLines(singleLine ? 1 : maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        if (options != null && options.imeAction == 7) {
            edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        if (!TextUtils.equals(edit.getHint(), hint)) {
            edit.setHint(hint);
        }
        updating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!updating && onValueChange != null) {
            onValueChange.invoke(text.toString());
        }
    }
}
