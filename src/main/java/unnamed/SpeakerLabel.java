package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's compiled lambdas that write a speaker as text, by kind. Kind 10: a known speaker in
 * the transcription prompt, its label and its description in brackets ("S1 (lecturer, low
 * voice)"), or the label alone when it has none.
 */
public final class SpeakerLabel implements Function1<Object, Object> {
    public final byte kind;

    public SpeakerLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("SpeakerLabel kind " + kind);
        }
        Speaker speaker = (Speaker) value;
        String description = speaker.description;
        return description == null || description.trim().isEmpty() ? speaker.id : speaker.id + " (" + description.trim() + ")";
    }
}
