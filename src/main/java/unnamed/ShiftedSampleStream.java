/*
 * Wraps a sample stream and shifts its timeline by offsetUs. offsetUs is added to the timeUs of
 * buffers read from upstream and subtracted from skip positions before they reach upstream, so
 * both directions use one consistent timeline. Every other call passes straight through.
 */
package unnamed;

public final class ShiftedSampleStream implements SampleStream {
    public final SampleStream upstream;
    public final long offsetUs;

    public ShiftedSampleStream(SampleStream upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int data = this.upstream.readData(formatHolder, buffer, readFlags);
        // Only a result of -4 adjusts timeUs; any other result leaves the buffer untouched.
        if (data == -4) {
            buffer.timeUs += offsetUs;
        }
        return data;
    }

    @Override
    public final int getReadIndex() {
        return upstream.getReadIndex();
    }

    @Override
    public final void maybeThrowError() {
        upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // With an offset of 1000, skipping to 5000 asks upstream for 4000.
        return upstream.skipData(positionUs - offsetUs);
    }
}
