package unnamed;

import android.graphics.ImageDecoder;

/**
 * coil's decoder over the platform ImageDecoder (StaticImageDecoder): the platform source, the
 * image source it came from, the options and the parallelism lock it decodes under.
 */
public final class PlatformImageDecoder {
    public final ImageDecoder.Source source;
    public final CloseableHandle handle;
    public final DecodeOptions options;
    public final DecoderSupport parallelismLock;

    public PlatformImageDecoder(ImageDecoder.Source source, CloseableHandle handle, DecodeOptions options, DecoderSupport parallelismLock) {
        this.source = source;
        this.handle = handle;
        this.options = options;
        this.parallelismLock = parallelismLock;
    }
}
