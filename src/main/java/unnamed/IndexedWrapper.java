/*
 * Pairs an AbstractWrapper with an int index. Two instances are equal only when both the index and
 * the inner wrapper are equal, and the hash combines them as index * 31 + inner hash.
 */
package unnamed;

public final class IndexedWrapper extends AbstractWrapper {
    public final AbstractWrapper inner;
    public final int index;

    public IndexedWrapper(AbstractWrapper inner, int idx) {
        this.inner = inner;
        index = idx;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IndexedWrapper) {
            IndexedWrapper other = (IndexedWrapper) object;
            if (other.inner.equals(inner) && other.index == index) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return index * 31 + inner.hashCode();
    }
}
