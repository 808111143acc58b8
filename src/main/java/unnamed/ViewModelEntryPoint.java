package unnamed;

/** What the activity's view-model factory takes from the activity's component (Hilt's ActivityEntryPoint). */
public interface ViewModelEntryPoint {
    ViewModelKeys viewModelKeys();
}
