/*
 * Records the main looper's thread id once, when the class is first loaded.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {

    public static final long mainThreadId;

    static {
        long threadId;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            threadId = -1L;
        }
        mainThreadId = threadId;
    }
}
