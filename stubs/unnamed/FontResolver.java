package unnamed;

/** Compose's FontFamily.Resolver, as text measuring is given it. */
public interface FontResolver {
}
