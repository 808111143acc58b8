/*
 * Draws the record screen's 32-unit pause-button icon from the captured recording status, tinted
 * with the theme's onPrimary color.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 22: the pause button's icon: play while the recording is paused, else pause. */
public final class PauseIcon implements Function2<Object, Object, Object> {
    private final ActiveStatus status;
    private final byte kind;

    public PauseIcon(ActiveStatus status, byte kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 22 has a body, and any other kind throws.
        if (kind != 22) {
            throw new IllegalStateException("PauseIcon kind " + kind);
        }
        Composer c = (Composer) composer;
        // A null status counts as not paused, so the pause icon is drawn.
        boolean paused = status != null && status.paused;
        IconKt.Icon(paused ? Icons.play() : Icons.pause(), null, Modifiers.size(null, 32f), ((ColorScheme) c.consume(ThemeLocals.COLOR_SCHEME)).onPrimary, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
