package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The activity's retained component (Hilt's ActivityRetainedComponentViewModel): kept in the
 * activity's view-model store, with the saved-state holder made from the activity's creation
 * extras.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final AppComponent appComponent;
    public final SavedStateHolder stateHolder;

    public RetainedComponentViewModel(AppComponent appComponent, SavedStateHolder stateHolder) {
        this.appComponent = appComponent;
        this.stateHolder = stateHolder;
    }
}
