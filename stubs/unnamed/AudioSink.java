package unnamed;

/**
 * The writer of a WAV extractor (media3's WavExtractor.OutputWriter): reads samples from the
 * input, restarts at a seek, and reports the seek map and format.
 */
public interface AudioSink {
    boolean readSamples(ExtractorInput input, long remainingAllowed);

    void seek(long targetTimeMicros);

    void emitSeekEvent(int index, long targetTimeMicros);
}
