package unnamed;

/** The open resource of a file-backed coil image source (CloseableHandle kind 0). */
public interface FileDataResource extends DataResource {}
