/*
 * A value object for one transcript line: chunk index, start and end milliseconds, an optional
 * speaker id and the required text. Equality, hash and toString all cover the five fields, and a
 * null speaker id is allowed.
 */
package unnamed;

public final class TranscriptLine {
    public final int chunkIndex;
    public final long startMs;
    public final long endMs;
    public final String speakerId;
    public final String text;

    public TranscriptLine(int chunkIndex, long startMs, long endMs, String speakerId, String text) {
        // text must be non-null, because getClass throws otherwise; speakerId is not checked.
        text.getClass();
        this.chunkIndex = chunkIndex;
        this.startMs = startMs;
        this.endMs = endMs;
        this.speakerId = speakerId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptLine)) {
            return false;
        }
        TranscriptLine transcriptLine = (TranscriptLine) other;
        if (this.chunkIndex != transcriptLine.chunkIndex) {
            return false;
        }
        if (this.startMs != transcriptLine.startMs) {
            return false;
        }
        if (this.endMs != transcriptLine.endMs) {
            return false;
        }
        // Intrinsics.areEqual lets two null speaker ids compare equal.
        if (!Intrinsics.areEqual(this.speakerId, transcriptLine.speakerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, transcriptLine.text);
    }

    @Override
    public final int hashCode() {
        // chunkIndex, startMs and endMs are folded through HashUtils.hashLong. The speaker hash is
        // then added, using 0 for null, the sum is multiplied by 31, and the text hash is added.
        int hash = HashUtils.hashLong(HashUtils.hashLong(Integer.hashCode(this.chunkIndex) * 31, 31, this.startMs), 31, this.endMs);
        String speakerId = this.speakerId;
        return this.text.hashCode() + ((hash + (speakerId == null ? 0 : speakerId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranscriptLine(chunkIndex=");
        sb.append(this.chunkIndex);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        sb.append(this.endMs);
        sb.append(", speakerId=");
        // appendTail appends the speaker id, the text label, the text and the closing parenthesis.
        return HashUtils.appendTail(sb, this.speakerId, ", text=", this.text, ")");
    }
}
