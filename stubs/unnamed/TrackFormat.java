package unnamed;

/** media3's Format: a track's media format, built from a FormatBuilder. */
public class TrackFormat {
    /**
     * Keeps only these fields; media3's Format also holds id, language and video dimensions.
     */
    public final String mimeType;
    public final String codecs;
    public final int bitrate;
    public final int maxBitrate;
    public final int maxInputSize;
    public final int sampleRate;
    public final int frameSize;
    public final int channels;
    public final int encoding;

    public TrackFormat(FormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.codecs = builder.codecs;
        this.bitrate = builder.bitrate;
        this.maxBitrate = builder.maxBitrate;
        this.maxInputSize = builder.maxInputSize;
        this.sampleRate = builder.sampleRate;
        this.frameSize = builder.frameSize;
        this.channels = builder.channels;
        this.encoding = builder.encoding;
    }
}
