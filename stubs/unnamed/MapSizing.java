package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections' mapCapacity under another name: a hash map's capacity for n entries. */
public final class MapSizing {
    private MapSizing() {}

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
