package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The entries of a FieldMap, as the file upload iterates them (a view of the map's own entry set). */
public final class FieldEntrySet<E> extends AbstractSet<E> {
    private final Set<E> entries;

    public FieldEntrySet(Set<E> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<E> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
