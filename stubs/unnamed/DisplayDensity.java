package unnamed;

/** Compose's Density: pixels per dp, and the font scale. */
public interface DisplayDensity {
    float density();

    float fontScale();
}
