package unnamed;

/** A state of the record flow; INSTANCE is the request to open the record screen. */
public interface UiState {
    RecordingTarget INSTANCE = RecordingTarget.INSTANCE;
}
