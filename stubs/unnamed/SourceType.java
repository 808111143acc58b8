package unnamed;

/**
 * Where a coil image source's bytes live (the file system of coil's ImageSource); LOCAL is the
 * device's own file system, whose paths the platform decoder can open directly.
 */
public enum SourceType {
    LOCAL,
}
