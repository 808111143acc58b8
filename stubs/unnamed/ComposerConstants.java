package unnamed;

/** Compose's Composer.Empty ({@link EmptyMarker2}) under the names the recovered code reads. */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final EmptyMarker2 Empty = EmptyMarker2.EMPTY;
}
