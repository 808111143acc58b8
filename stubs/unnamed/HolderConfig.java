package unnamed;

/** The settings a ConfiguredHolder is made with (none are read). */
public final class HolderConfig {}
