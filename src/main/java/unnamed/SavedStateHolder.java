package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The retained component's saved-state holder (Hilt's SavedStateHandleHolder): the creation extras
 * of the activity instance now showing; componentActivity tells whether it was made for a
 * ComponentActivity (which hands over its extras).
 */
public final class SavedStateHolder {
    public CreationExtras extras;
    public final boolean componentActivity;

    public SavedStateHolder(CreationExtras extras) {
        this.extras = extras;
        this.componentActivity = extras != null;
    }
}
