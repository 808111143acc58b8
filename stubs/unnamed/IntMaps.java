package unnamed;

/** androidx.collection's emptyIntObjectMap(): a map with no keys (not to be written to). */
public final class IntMaps {
    private IntMaps() {}

    public static final IntKeyMap EMPTY = new IntKeyMap();
}
