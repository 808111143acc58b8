package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's compiled lambdas around the interview report's labels, by kind. Kind 1
 * (InterviewLabels.DEFAULT_OPTIONS): the labels for a language code, Russian for "ru" and English
 * for any other.
 */
public final class DefaultOptions implements Function1<Object, Object> {
    public final byte kind;

    public DefaultOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        if (kind != 1) {
            throw new IllegalStateException("DefaultOptions kind " + kind);
        }
        return "ru".equalsIgnoreCase(String.valueOf(code).trim()) ? InterviewLabels.RUSSIAN_LABELS : InterviewLabels.ENGLISH_LABELS;
    }
}
