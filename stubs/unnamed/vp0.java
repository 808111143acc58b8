package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** kotlin.collections.EmptyList under its obfuscated name. */
public final class vp0 {
    private vp0() {}

    public static final List i = EmptyList.INSTANCE;
}
