package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin.enums.EnumEntries (an enum's entries as a list) under the name the recovered code uses. */
public final class EntryList extends AbstractList<Object> implements RandomAccess {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
