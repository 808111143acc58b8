package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import com.jalteno.app.R;

/** androidx.lifecycle's view-tree ViewModelStoreOwner lookup. */
public final class ViewTreeViewModelStoreOwnerKt {
    private ViewTreeViewModelStoreOwnerKt() {}

    public static ViewModelStoreOwner get(View view) {
        return (ViewModelStoreOwner) ViewTreeOwners.find(view, R.id.view_tree_view_model_store_owner);
    }
}
