package unnamed;

import com.jalteno.app.R;

import kotlin.jvm.functions.Function2;

/**
 * The record screen's title field texts, by kind: 0 its label, 1 its placeholder (a lecture's or,
 * while the interview flag is set, an interview's).
 */
public final class TitleFieldText implements Function2<Object, Object, Object> {
    private final DerivedValue isInterview;
    private final byte kind;

    public TitleFieldText(DerivedValue isInterview, byte kind) {
        this.isInterview = isInterview;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean interview = (Boolean) isInterview.getValue();
        int text;
        if (kind == 0) {
            text = interview ? R.string.interview_title_label : R.string.record_title_label;
        } else {
            text = interview ? R.string.interview_title_placeholder : R.string.record_title_placeholder;
        }
        Nodes.text(composer, composer.getContext().getString(text), null, Colors.UNSPECIFIED, null, 0, 1, true, 0);
        return kotlin.Unit.INSTANCE;
    }
}
