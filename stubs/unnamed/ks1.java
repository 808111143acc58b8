package unnamed;

/** Compose's LayoutDirection under its obfuscated name. */
public enum ks1 {
    Ltr, Rtl
}
