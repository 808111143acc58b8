/*
 * Handles the pause button's click using the status captured when the action was built: a paused
 * status calls resumeRecording, and anything else calls pauseRecording.
 */
package unnamed;

/** Kind 13: the record screen's pause button: resumes a paused recording, else pauses it. */
public final class PauseToggleAction implements Runnable2 {
    private final ActiveStatus status;
    private final RecordViewModel viewModel;
    private final byte kind;

    public PauseToggleAction(ActiveStatus status, RecordViewModel viewModel, byte kind) {
        this.status = status;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 13) {
            throw new IllegalStateException("PauseToggleAction kind " + kind);
        }
        // A null status counts as running, so the click pauses.
        if (status != null && status.paused) {
            viewModel.resumeRecording();
        } else {
            viewModel.pauseRecording();
        }
        return kotlin.Unit.INSTANCE;
    }
}
