package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * A compiled "kind" iterator; kind 1 (the only one constructed) walks an array in order, as
 * kotlin.jvm.internal.ArrayIterator does.
 */
public final class PairIterator implements Iterator {
    private final Iterator delegate;

    public PairIterator(Object[] array, byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.delegate = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
