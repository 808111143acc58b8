/*
 * Holds a pending AudioBuffer, its offset, and an end-of-stream flag.
 */
package unnamed;

public final class StreamState extends SpeakerListKt {
    public boolean endOfStream;
    public AudioBuffer pendingBuffer;
    public long pendingOffset;
}
