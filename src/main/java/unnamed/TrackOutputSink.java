/*
 * Receives a media track's format, sample bytes and sample metadata. The default methods forward
 * to the abstract ones: appendBuffer calls appendBytes with 0 as the last argument, and pullData
 * calls readData.
 */
package unnamed;

public interface TrackOutputSink {

    void appendBytes(ParsableBytes data, int length, int encryptionOverride);

    default void appendBuffer(int length, ParsableBytes encryptionData) {
        appendBytes(encryptionData, length, 0);
    }

    default int pullData(DataReader input, int length, boolean allowEndOfInput) {
        return readData(input, length, allowEndOfInput);
    }

    int readData(DataReader input, int length, boolean allowEndOfInput);

    void commitSample(long timeUs, int flags, int size, int offset, CryptoData encryptionData);

    void setFormat(TrackFormat trackFormatParameter);

    default void onSeekReset(long audioSpecificConfigParameter) {
    }
}
