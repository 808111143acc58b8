package unnamed;

/** A transcript segment as a lambda of the recovered code reads it: its id and speaker. */
public final class TranscriptSegment {
    public final String id;
    public final String speaker;

    public TranscriptSegment(String id, String speaker) {
        this.id = id;
        this.speaker = speaker;
    }
}
