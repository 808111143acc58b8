package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * kotlin's list builder (buildList) under the compiled code's name: a list filled with add, then
 * made read-only by build(); its iterators are PermissionIterators.
 */
public class PermissionList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    @Override
    public void add(int index, Object element) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new PermissionIterator(super.listIterator(index));
    }

    /** Ends the building: the list is read-only from now on. */
    public PermissionList build() {
        built = true;
        return this;
    }
}
