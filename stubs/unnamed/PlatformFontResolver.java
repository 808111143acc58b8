package unnamed;

/** Compose's platform font family resolver: the typeface for a family, weight, style and synthesis. */
public interface PlatformFontResolver {
    LoadedTypeface match(FontFamily family, FontWeight weight, int style, int synthesis);
}
