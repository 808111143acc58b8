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
    private final SingletonHolder component = new SingletonHolder(new Runnable2() {
        @Override
        public Object get() {
            return new ActivityComponentImpl(RetainedComponentFactory.appComponent(activity), retainedManager.retainedComponent(), activity);
        }
    });

    public ActivityComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        return component.generatedComponent();
    }
}
