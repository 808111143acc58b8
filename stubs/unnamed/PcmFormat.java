package unnamed;

/**
 * media3's WavFormat under obfuscated field names: a channels, b frames per second, c block size
 * in bytes, d bits per sample, e the format type, f the channel mask.
 */
public final class PcmFormat {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public PcmFormat(int channels, int frameRateHz, int blockSize, int bitsPerSample, int formatType, int channelMask) {
        this.a = channels;
        this.b = frameRateHz;
        this.c = blockSize;
        this.d = bitsPerSample;
        this.e = formatType;
        this.f = channelMask;
    }
}
