package unnamed;

/** androidx.collection's emptyIntObjectMap() as an IntObjectCache (not to be written to). */
public final class EmptyCaches {
    private EmptyCaches() {}

    public static final IntObjectCache EMPTY = new IntObjectCache();
}
