package unnamed;

import android.content.Context;

/** A listener of ListenerRegistry, told when the activity's context becomes available. */
public interface ContextAvailableListener {
    void onContextAvailable(Context context);
}
