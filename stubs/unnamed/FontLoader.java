package unnamed;

/** Compose's font family resolver as its typeface lambda uses it: the resolver and the chain of fonts still loading. */
public final class FontLoader {
    public final Object resolver;
    public PendingTypeface pending;

    public FontLoader(Object resolver) {
        this.resolver = resolver;
    }
}
