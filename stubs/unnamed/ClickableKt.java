package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose's Modifier.clickable under an obfuscated member name. */
public final class ClickableKt {
    private ClickableKt() {}

    /** clickable(enabled, onClickLabel, role, onClick); a defaulted enabled (bit 0) is true. */
    public static ModifierElement j(Object modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return Modifiers.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
