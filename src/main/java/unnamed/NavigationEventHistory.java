/*
 * Holds a navigation position as back entries, an optional current entry, forward entries and an
 * index. The merged list is built once, cached, and used for equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final NavigationEntry currentEntry;
    public final List backItems;
    public final List forwardItems;
    /**
     * An index of -1 together with a null current entry is the empty history the no-argument
     * constructor makes.
     */
    public final int currentIndex;

    public NavigationEventHistory(NavigationEntry currentEntry, List backItems, List forwardItems, int currentIndex) {
        this.currentEntry = currentEntry;
        this.backItems = backItems;
        this.forwardItems = forwardItems;
        this.currentIndex = currentIndex;
    }

    public NavigationEventHistory() {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    public final List getMergedHistory() {
        // The cache is filled on first use without locking, so two threads may each build an equal
        // list.
        BuildableList merged = this.mergedCache;
        if (merged == null) {
            BuildableList builder = IdUtil.newListBuilder();
            builder.addAll(this.backItems);
            NavigationEntry current = this.currentEntry;
            if (current != null) {
                // A null current entry adds nothing, so the merged list is just back items
                // followed by forward items.
                builder.add(current);
            }
            builder.addAll(this.forwardItems);
            merged = IdUtil.buildList(builder);
            this.mergedCache = merged;
        }
        merged.getClass();
        return merged;
    }

    public BuildableList mergedCache;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class ownClass = getClass();
            Class<?> otherClass = other.getClass();
            // Histories with the same entries but different indexes are unequal; the lists are
            // compared only if the classes and indexes already match.
            if (ownClass == otherClass && this.currentIndex == ((NavigationEventHistory) other).currentIndex && getMergedHistory().equals(((NavigationEventHistory) other).getMergedHistory())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so equal histories hash alike.
        return getMergedHistory().hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + getMergedHistory() + ')';
    }
}
