package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's global snapshot-apply observers under the name the recovered code uses: the listeners and their lock. */
public final class GlobalObservers {
    private GlobalObservers() {}

    public static final Object LOCK = new Object();

    public static final List listeners = new ArrayList();
}
