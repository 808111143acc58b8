package unnamed;

/** media3's DecoderInputBuffer: a sample read from a stream, with its time in microseconds. */
public class DecoderInputBuffer {
    public long timeUs;
}
