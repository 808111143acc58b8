package unnamed;

import com.jalteno.app.MainActivity;

/**
 * The activity's component: the application's graph, the activity's retained component, and what
 * the activity is given from them (its settings store; the view-model keys its view-model factory
 * reads).
 */
public final class ActivityComponentImpl implements ViewModelEntryPoint {
    public final AppComponent appComponent;
    public final RetainedComponentViewModel retainedComponent;
    public final MainActivity activity;

    public ActivityComponentImpl(AppComponent appComponent, RetainedComponentViewModel retainedComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** Fills the activity's injected fields. */
    public void injectMainActivity(MainActivity activity) {
        activity.dataStore = (DataStoreProvider) appComponent.dataStore.get();
    }

    @Override
    public ViewModelKeys viewModelKeys() {
        return ViewModelKeys.APP;
    }
}
