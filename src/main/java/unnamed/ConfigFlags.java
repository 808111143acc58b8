/*
 * An immutable holder that pairs a ComposeNodes mode with an active flag and a visible flag,
 * stored unchecked.
 */
package unnamed;

public final class ConfigFlags {
    public final ComposeNodes mode;
    public final boolean isActive;
    public final boolean isVisible;

    public ConfigFlags(ComposeNodes mode, boolean isActive, boolean isVisible) {
        this.mode = mode;
        this.isActive = isActive;
        this.isVisible = isVisible;
    }
}
