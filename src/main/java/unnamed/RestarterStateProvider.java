/*
 * Registers itself under the androidx.savedstate.Restarter key. When state is saved, it writes the
 * entries collected in classesToRestore into a fresh Bundle as the classes_to_restore list.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class RestarterStateProvider implements StateProvider {
    public final LinkedHashSet classesToRestore = new LinkedHashSet<>();

    public RestarterStateProvider(StateRegistry savedStateRegistry) {
        savedStateRegistry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = BundleUtils.bundleOf(new KeyValuePair[0]);
        SavedStateWriter.putList(bundleOf, "classes_to_restore", IterableUtils.toList(this.classesToRestore));
        return bundleOf;
    }
}
