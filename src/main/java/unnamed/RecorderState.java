package unnamed;

/** Whether the recorder is recording (ResumableTask case 10 reads it when the service's recording ends). */
public final class RecorderState {
    public final Boolean active;

    public RecorderState(Boolean active) {
        this.active = active;
    }
}
