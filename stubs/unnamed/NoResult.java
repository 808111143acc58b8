package unnamed;

import kotlin.Unit;

/** kotlin.Unit under another name: INSTANCE is Unit.INSTANCE. */
public final class NoResult {
    private NoResult() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
