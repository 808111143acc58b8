package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlinx.coroutines' flow defaults: ARRAY_FACTORY is nullArrayFactory (no array, so combine makes its own). */
public final class FlowDefaults {
    private FlowDefaults() {}

    public static final Function0 ARRAY_FACTORY = () -> null;
}
