package unnamed;

/**
 * Compose's Composer.Empty, the value rememberedValue returns for a slot never written, under the
 * names the recovered code reads it by.
 */
public final class EmptyMarker2 implements EmptyMarker, n94 {
    public static final EmptyMarker2 EMPTY = new EmptyMarker2();
    public static final EmptyMarker2 empty = EMPTY;
    public static final EmptyMarker2 a = EMPTY;

    private EmptyMarker2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
