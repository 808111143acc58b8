package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' CoroutineStart under the name RecordingAndApiTask case 7 passes it by. */
public final class ModeState {
    public static final ModeState UNDISPATCHED = new ModeState(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    private ModeState(CoroutineStart start) {
        this.start = start;
    }
}
