package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * ArrayMap (Guava's CompactHashMap) under its other name, with its views: entries and keys as
 * MapViewSets, values as a DelegatingCollection, all writing through to it.
 */
public class CompactMap extends ArrayMap {
    public Map delegateOrNull() {
        return delegateMap();
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, (byte) 1);
    }

    @Override
    public Collection values() {
        return new DelegatingCollection(this, (byte) 1);
    }
}
