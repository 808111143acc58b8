package unnamed;

import android.content.Context;

import com.jalteno.app.MainActivity;

/**
 * Injects MainActivity once its context is available (before its onCreate body runs): the fields
 * the activity takes from the object graph are filled through its component.
 */
public final class ActivityContextListener implements ContextAvailableListener {
    public final MainActivity activity;

    public ActivityContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
