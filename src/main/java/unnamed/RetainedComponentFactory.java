package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * The view-model factory of the activity's retained component, by kind: kind 0 makes the
 * RetainedComponentViewModel of the application's graph, its saved-state holder made from the
 * creation extras.
 */
public final class RetainedComponentFactory implements ViewModelProviderFactory {
    public final Activity activity;
    public final byte kind;

    public RetainedComponentFactory(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The object graph of activity's application, which must provide one. */
    public static AppComponent appComponent(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The activity's application does not provide the object graph: " + application);
        }
        return (AppComponent) ((GeneratedComponentManager) application).generatedComponent();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) new RetainedComponentViewModel(appComponent(activity), new SavedStateHolder(extras));
    }
}
