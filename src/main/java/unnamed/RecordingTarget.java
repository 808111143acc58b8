package unnamed;

/** The launch target "open the record screen" (extra open_recording). */
public final class RecordingTarget implements LaunchTarget, UiState {
    public static final RecordingTarget INSTANCE = new RecordingTarget();

    private RecordingTarget() {}

    @Override
    public String toString() {
        return "RecordingTarget";
    }
}
