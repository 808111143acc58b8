package unnamed;

/** The type of Compose's Composer.Empty marker ({@link EmptyMarker2}) under its obfuscated name. */
public interface n94 {
}
