/*
 * An immutable description of one media period in a playback timeline: its id; its start,
 * requested content, duration and end positions in microseconds; and flags for where it sits in
 * the timeline. The constructor rejects inconsistent flag combinations. The two with methods
 * return this when nothing changes. Otherwise they build a copy with only the given positions
 * replaced, and the copy passes through the same checks.
 */
package unnamed;

public final class MediaPeriodInfo {
    public final MediaPeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isFollowedByTransitionToSameStream;
    public final boolean isLastInTimelinePeriod;
    public final boolean isLastInTimelineWindow;
    public final boolean isFinal;

    public MediaPeriodInfo(MediaPeriodId id, long startPositionUs, long requestedContentPositionUs, long durationUs, long endPositionUs, boolean isFollowedByTransitionToSameStream, boolean isLastInTimelinePeriod, boolean isLastInTimelineWindow, boolean isFinal) {
        // The final period and the last one of a window are the last of their timeline period; a
        // period followed by a transition to the same stream is none of these.
        Assertions.checkArgument(!isFinal || isLastInTimelinePeriod);
        Assertions.checkArgument(!isLastInTimelineWindow || isLastInTimelinePeriod);
        // For example, a period marked as followed by a same-stream transition fails this check if
        // it is also flagged final.
        Assertions.checkArgument(!isFollowedByTransitionToSameStream || !isLastInTimelinePeriod && !isLastInTimelineWindow && !isFinal);
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
        this.isFinal = isFinal;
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
        // requestedContentPositionUs is left out, so two infos that differ only in that field
        // compare equal; the id is compared last.
        return this.startPositionUs == mediaPeriodInfo.startPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.isFollowedByTransitionToSameStream == mediaPeriodInfo.isFollowedByTransitionToSameStream && this.isLastInTimelinePeriod == mediaPeriodInfo.isLastInTimelinePeriod && this.isLastInTimelineWindow == mediaPeriodInfo.isLastInTimelineWindow && this.isFinal == mediaPeriodInfo.isFinal && this.id.equals(mediaPeriodInfo.id);
    }

    @Override
    public final int hashCode() {
        // Like equals, the hash skips requestedContentPositionUs. Each long is cast to int, which
        // keeps only its low 32 bits.
        return (((((((this.id.hashCode() + 527) * 31 + (int) this.startPositionUs) * 31 + (int) this.durationUs) * 31 + (int) this.endPositionUs) * 31 + (this.isFollowedByTransitionToSameStream ? 1 : 0)) * 31 + (this.isLastInTimelinePeriod ? 1 : 0)) * 31 + (this.isLastInTimelineWindow ? 1 : 0)) * 31 + (this.isFinal ? 1 : 0);
    }

    public final MediaPeriodInfo withDurationUs(long durationUs) {
        // An unchanged duration returns the same instance, so no new object is built.
        if (durationUs == this.durationUs) {
            return this;
        }
        return new MediaPeriodInfo(this.id, this.startPositionUs, this.requestedContentPositionUs, durationUs, this.endPositionUs, this.isFollowedByTransitionToSameStream, this.isLastInTimelinePeriod, this.isLastInTimelineWindow, this.isFinal);
    }

    public final MediaPeriodInfo withStartAndRequestedPositionUs(long startPositionUs, long requestedContentPositionUs) {
        // The same instance comes back only when both positions match; changing either one makes a
        // copy.
        if (startPositionUs == this.startPositionUs && requestedContentPositionUs == this.requestedContentPositionUs) {
            return this;
        }
        return new MediaPeriodInfo(this.id, startPositionUs, requestedContentPositionUs, this.durationUs, this.endPositionUs, this.isFollowedByTransitionToSameStream, this.isLastInTimelinePeriod, this.isLastInTimelineWindow, this.isFinal);
    }
}
