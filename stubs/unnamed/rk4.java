package unnamed;

/**
 * Compose's WindowInsets under its obfuscated name, in pixels: a the bottom, b the top, c the left
 * and d the right inset.
 */
public interface rk4 {
    int a(yg0 density);

    int b(yg0 density);

    int c(yg0 density, ks1 direction);

    int d(yg0 density, ks1 direction);
}
