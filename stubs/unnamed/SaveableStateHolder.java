package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's SaveableStateHolder: content composed under a key that keeps its state apart. */
public class SaveableStateHolder {
    public void provide(Object key, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startMovableGroup(0x53617665, key);
        ((Function2) content).invoke(c, 0);
        c.endGroup();
    }
}
