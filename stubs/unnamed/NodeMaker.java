package unnamed;

import android.content.Context;

/**
 * What a node constructor of the stand-in yields: Compose's ComposeUiNode.Constructor makes a
 * LayoutNode; here the composer asks the maker for a node over a new view.
 */
public interface NodeMaker {
    UiNode make(Context context);
}
