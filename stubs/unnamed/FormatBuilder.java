package unnamed;

/** media3's Format.Builder as WavAudioSink fills it; unset numbers are -1 (Format.NO_VALUE). */
public final class FormatBuilder {
    public String mimeType;
    public String codecs;
    public int bitrate = -1;
    public int maxBitrate = -1;
    public int maxInputSize = -1;
    public int sampleRate = -1;
    public int frameSize = -1;
    public int channels = -1;
    public int encoding = -1;
}
