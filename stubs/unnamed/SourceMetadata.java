package unnamed;

import coil3.decode.ImageSource;

/** What is known of where a coil image source came from (coil3.decode.ImageSource.Metadata). */
public abstract class SourceMetadata extends ImageSource.Metadata {}
