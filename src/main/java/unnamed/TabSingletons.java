package unnamed;

import kotlin.jvm.functions.Function2;

/** The lecture screen's tab row divider: a thin line under the tabs. */
public final class TabSingletons {
    private TabSingletons() {}

    public static final Function2<Object, Object, Object> divider = (composer, changed) -> {
        DividerKt.horizontalDivider(null, 1f, Colors.UNSPECIFIED, composer);
        return kotlin.Unit.INSTANCE;
    };
}
