package unnamed;

import android.os.Bundle;

/** androidx.savedstate's SavedStateRegistry.SavedStateProvider in its Android form: saveState gives a Bundle. */
public interface StateProvider {
    Bundle saveState();
}
