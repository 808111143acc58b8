package unnamed;

/** kotlin's EmptyList under the name RequestFactory gives it (no span styles, no placeholders). */
public final class NoItems extends EmptyList {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {}
}
