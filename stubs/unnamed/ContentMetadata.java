package unnamed;

import android.content.res.AssetFileDescriptor;

/** coil's metadata of an image source read from a content URI, with its open descriptor. */
public final class ContentMetadata extends SourceMetadata {
    public final AssetFileDescriptor descriptor;

    public ContentMetadata(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
