package unnamed;

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code reads. */
public final class LocalViewModelOwner {
    private LocalViewModelOwner() {}

    public static final LocalProvider local = OwnerLocals.VIEW_MODEL_OWNER;

    public static Object current(Object composer) {
        return OwnerLocals.current(local, composer);
    }
}
