package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** androidx.lifecycle.ViewModelProvider.Factory under the name the activity code uses. */
public interface ViewModelProviderFactory extends ViewModelProvider.Factory {}
