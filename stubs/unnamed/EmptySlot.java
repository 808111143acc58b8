package unnamed;

/** Compose's Composer.Empty ({@link EmptyMarker2}) under the names the recovered code reads. */
public final class EmptySlot {
    private EmptySlot() {}

    public static final EmptyMarker2 INSTANCE = EmptyMarker2.EMPTY;
}
