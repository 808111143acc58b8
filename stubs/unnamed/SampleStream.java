package unnamed;

/**
 * media3's SampleStream: a stream of a track's samples. readData returns -4 when it read a sample
 * into the buffer.
 */
public interface SampleStream {
    boolean isReady();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int getReadIndex();

    void maybeThrowError();

    int skipData(long positionUs);
}
