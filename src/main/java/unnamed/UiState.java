package unnamed;

/**
 * A state of the record flow (a run's end as StateReducer reads it, an event as
 * RecordingEventHandler does); INSTANCE is the request to open the record screen.
 */
public interface UiState extends RecordState, RecordingInfo2 {
    RecordingTarget INSTANCE = RecordingTarget.INSTANCE;
}
