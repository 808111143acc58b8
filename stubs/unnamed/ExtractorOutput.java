package unnamed;

/** media3's ExtractorOutput as a WAV writer uses it: it is given the seek map. */
public interface ExtractorOutput {
    void emit(SeekEvent seekEvent);
}
