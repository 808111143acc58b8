/*
 * Bound to a RecordViewModel, invoke stops its recording and returns Unit.
 */
package unnamed;

/** Kind 12: the record screen's stop button. */
public final class StopAction implements Runnable2 {
    private final RecordViewModel viewModel;
    private final byte kind;

    public StopAction(RecordViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A kind other than 12 throws IllegalStateException and stops nothing.
        if (kind != 12) {
            throw new IllegalStateException("StopAction kind " + kind);
        }
        viewModel.stopRecording();
        return kotlin.Unit.INSTANCE;
    }
}
