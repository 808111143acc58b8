package unnamed;

/** A font still loading, in the loader's chain of pending ones; value is the typeface to use meanwhile. */
public final class PendingTypeface {
    public final Object value;
    public final PendingTypeface next;

    public PendingTypeface(LoadedTypeface result, PendingTypeface next) {
        this.value = result == null ? null : result.typeface;
        this.next = next;
    }
}
