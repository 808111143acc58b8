package unnamed;

/** A playing/paused flag an icon is drawn from. */
public final class Marker {
    public final boolean active;

    public Marker(boolean active) {
        this.active = active;
    }
}
