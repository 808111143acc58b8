package unnamed;

/** Compose's Density, as text measuring is given it. */
public interface DisplayDensity {
    float getDensity();

    float getFontScale();
}
