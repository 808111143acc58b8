package unnamed;

/** LocalLifecycleOwner under the name the code reads. */
public final class LocalLifecycleOwnerHolder {
    private LocalLifecycleOwnerHolder() {}

    public static final LocalProvider local = OwnerLocals.LIFECYCLE_OWNER;
}
