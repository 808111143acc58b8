package unnamed;

import java.util.ArrayList;

/** Material3's SnackbarHost fade state: the message shown and the items fading in or out. */
public final class FadeInFadeOutState {
    public Object current;
    public ArrayList<FadeInFadeOutItem> items = new ArrayList<>();
    public ScopeUpdate scope;
}
