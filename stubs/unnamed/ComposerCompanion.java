package unnamed;

/** Compose's Composer.Empty ({@link EmptyMarker2}) under the names the recovered code reads. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final EmptyMarker2 Empty = EmptyMarker2.EMPTY;
    public static final EmptyMarker2 EMPTY = EmptyMarker2.EMPTY;
}
