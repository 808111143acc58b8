/*
 * Base for a DisplayManager display listener that also holds a Choreographer and two volatile
 * nanosecond timestamps. Both timestamps start at a sentinel meaning not yet known. Display added
 * and removed events are final no-ops, which leaves onDisplayChanged together with startFrames and
 * stopFrames for subclasses to implement.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayVsyncListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile, so a value written on one thread is seen by reads on any other thread without
     * locking.
     */
    public volatile long lastVsyncTimeNanos;
    public volatile long lastFrameTimeNanos;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Sentinel for a time not yet known.
        this.lastVsyncTimeNanos = -9223372036854775807L;
        this.lastFrameTimeNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    public abstract void startFrames();

    public abstract void stopFrames();
}
