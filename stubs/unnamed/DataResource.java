package unnamed;

import java.io.Closeable;

/** The open resource behind a coil image source (CloseableHandle): something to close. */
public interface DataResource extends Closeable {}
