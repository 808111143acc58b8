package unnamed;

/** Compose's WindowInsets (rk4) under another obfuscated name. */
public interface zd4 extends rk4 {}
