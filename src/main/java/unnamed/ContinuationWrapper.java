/*
 * Holds the state for resuming a suspended RecordingEventHandler.apply call: s stores the incoming
 * result, marks the label as resumed, and calls apply again with this object.
 */
package unnamed;

public final class ContinuationWrapper extends w60 {

    public final RecordingEventHandler owner;
    
    public Object result;

    public int label;

    public ContinuationWrapper(RecordingEventHandler recordingEventHandler, v60 continuation) {
        super(continuation);
        this.owner = recordingEventHandler;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // старший бит метки отмечает возобновлённое продолжение
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, this);
    }
}
