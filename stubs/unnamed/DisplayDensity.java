package unnamed;

/** Compose's Density: pixels per dp, and the font scale. */
public interface DisplayDensity {
    float density();

    float fontScale();

    default float getDensity() {
        return density();
    }

    default float getFontScale() {
        return fontScale();
    }
}
