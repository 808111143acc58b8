package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * media3's DefaultBandwidthMeter as a transfer listener: the open network streams, the bytes and
 * time of the current sample, the totals, the sliding median of sampled bitrates and the
 * estimate, and its listeners told of each sample.
 */
public final class TransferStats {
    public static final EstimateList INITIAL_ESTIMATES = new EstimateList(1_000_000L);

    /** Told each bandwidth sample: elapsed ms, bytes, the bitrate estimate. */
    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }

    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;
    public long bitrateEstimate = INITIAL_ESTIMATES.get(0);
    public final SlidingPercentile slidingPercentile = new SlidingPercentile(2000);
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private long lastReportedBitrateEstimate = Long.MIN_VALUE;

    public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == lastReportedBitrateEstimate) {
            return;
        }
        lastReportedBitrateEstimate = bitrateEstimate;
        for (Listener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }
}
