package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated name: a is Unit.INSTANCE. */
public final class ae4 {
    private ae4() {}

    public static final Unit a = Unit.INSTANCE;
}
