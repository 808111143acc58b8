package unnamed;

import android.app.Application;

import com.jalteno.app.MainActivity;

/**
 * MainActivity's component manager (Hilt's ActivityComponentManager): makes the activity's part of
 * the object graph once, from the application's graph and the activity's retained component.
 * stateHolder is the retained component's saved-state holder, set by the activity in onCreate.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager {
    public final MainActivity activity;
    public final RetainedComponentManager retainedManager;
    public SavedStateHolder stateHolder;
    private final Object lock = new Object();
    private volatile ActivityComponentImpl component;

    public ActivityComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentImpl(RetainedComponentFactory.appComponent(activity), retainedManager.retainedComponent(), activity);
                }
            }
        }
        return component;
    }
}
