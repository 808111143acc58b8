package unnamed;

/** LocalSavedStateRegistryOwner under the name the code reads. */
public final class LocalSavedStateOwnerHolder {
    private LocalSavedStateOwnerHolder() {}

    public static final LocalProvider local = OwnerLocals.SAVED_STATE_OWNER;
}
