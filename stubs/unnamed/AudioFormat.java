package unnamed;

/** media3's Format (TrackFormat) as WavAudioSink names the audio format it builds. */
public final class AudioFormat extends TrackFormat {
    public AudioFormat(FormatBuilder builder) {
        super(builder);
    }
}
