package unnamed;

/** Compose's Density (DisplayDensity) under its obfuscated name. */
public interface yg0 extends DisplayDensity {}
