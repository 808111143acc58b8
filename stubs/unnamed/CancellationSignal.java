package unnamed;

import java.util.concurrent.CancellationException;

/** A coroutine's cancellation (kotlinx's CancellationException) under another name. */
public class CancellationSignal extends CancellationException {
    public CancellationSignal(String message) {
        super(message);
    }
}
