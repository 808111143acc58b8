package unnamed;

/**
 * Immutable description of one media period's positions and how the period ends.
 */
public final class MediaPeriodInfo {
    public final MediaPeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isLastInTimeline;
    public final boolean isFinal;
    public final boolean isFollowedByTransition;
    public final boolean hasEndOfStream;

    public MediaPeriodInfo(MediaPeriodId id, long startPositionUs, long requestedContentPositionUs, long durationUs, long endPositionUs, boolean isLastInTimeline, boolean isFinal, boolean isFollowedByTransition, boolean hasEndOfStream) {
        // End-of-stream and a following transition are allowed only on a final period. A period
        // last in the timeline can be none of final, followed by a transition, or end-of-stream.
        Assertions.checkArgument(!hasEndOfStream || isFinal);
        Assertions.checkArgument(!isFollowedByTransition || isFinal);
        Assertions.checkArgument(!isLastInTimeline || !isFinal && !isFollowedByTransition && !hasEndOfStream);
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isLastInTimeline = isLastInTimeline;
        this.isFinal = isFinal;
        this.isFollowedByTransition = isFollowedByTransition;
        this.hasEndOfStream = hasEndOfStream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || MediaPeriodInfo.class != other.getClass()) {
            return false;
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) other;
        // requestedContentPositionUs is left out here and in hashCode, so infos that differ only
        // in that field count as equal.
        return this.startPositionUs == mediaPeriodInfo.startPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.isLastInTimeline == mediaPeriodInfo.isLastInTimeline && this.isFinal == mediaPeriodInfo.isFinal && this.isFollowedByTransition == mediaPeriodInfo.isFollowedByTransition && this.hasEndOfStream == mediaPeriodInfo.hasEndOfStream && this.id.equals(mediaPeriodInfo.id);
    }

    @Override
    public final int hashCode() {
        // The long fields are cast to int, so only their low 32 bits affect the hash.
        return (((((((this.id.hashCode() + 527) * 31 + (int) this.startPositionUs) * 31 + (int) this.durationUs) * 31 + (int) this.endPositionUs) * 31 + (this.isLastInTimeline ? 1 : 0)) * 31 + (this.isFinal ? 1 : 0)) * 31 + (this.isFollowedByTransition ? 1 : 0)) * 31 + (this.hasEndOfStream ? 1 : 0);
    }

    public final MediaPeriodInfo withDurationUs(long durationUs) {
        // Returns the same instance when nothing changes, so identity checks still hold.
        if (durationUs == this.durationUs) {
            return this;
        }
        MediaPeriodInfo mediaPeriodInfo = new MediaPeriodInfo(this.id, this.startPositionUs, this.requestedContentPositionUs, durationUs, this.endPositionUs, this.isLastInTimeline, this.isFinal, this.isFollowedByTransition, this.hasEndOfStream);
        return mediaPeriodInfo;
    }

    public final MediaPeriodInfo withStartAndRequestedPositionUs(long startPositionUs, long requestedContentPositionUs) {
        // Both positions must match for the same instance to be returned; otherwise a copy is
        // built and the constructor's argument checks run again.
        if (startPositionUs == this.startPositionUs && requestedContentPositionUs == this.requestedContentPositionUs) {
            return this;
        }
        MediaPeriodInfo mediaPeriodInfo = new MediaPeriodInfo(this.id, startPositionUs, requestedContentPositionUs, this.durationUs, this.endPositionUs, this.isLastInTimeline, this.isFinal, this.isFollowedByTransition, this.hasEndOfStream);
        return mediaPeriodInfo;
    }
}
