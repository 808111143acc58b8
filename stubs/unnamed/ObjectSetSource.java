package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** androidx.collection's ScatterSet seen as a java.util.Set, with the set it wraps. */
public final class ObjectSetSource extends AbstractSet<Object> {
    public final ObjectSet set;

    public ObjectSetSource(ObjectSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        return set.set.asSet().iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
