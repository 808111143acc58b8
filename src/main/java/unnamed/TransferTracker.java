/*
 * Reports a transfer's progress to the registered TransferStats objects, which keep a bandwidth
 * estimate. A transfer runs onTransferStart, any number of onBytesTransferred calls, then
 * onTransferEnd. The stats change only when isNetwork is true. Each TransferStats is updated under
 * its own lock, so concurrent updates to one of them do not interleave, and its streamCount counts
 * the network transfers in flight.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TransferTracker implements da0 {
    public TransferSpec dataSpec;
    public final boolean isNetwork;
    public final ArrayList listeners = new ArrayList(1);
    public int listenerCount;

    public TransferTracker(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public final void onBytesTransferred(int bytes) {
        TransferSpec spec = this.dataSpec;
        String description = PlatformInfo.DESCRIPTION;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferStats stats = (TransferStats) this.listeners.get(i);
            boolean network = this.isNetwork;
            synchronized (stats) {
                EstimateList estimates = TransferStats.INITIAL_ESTIMATES;
                // only network transfers count toward the bandwidth estimate
                boolean fullSpeed;
                if (network) {
                    // dataSpec is dereferenced when isNetwork is true, so a network tracker needs
                    // onTransferStart before this call.
                    byte flags = spec.flags;
                    fullSpeed = true;
                } else {
                    fullSpeed = false;
                }
                if (fullSpeed) {
                    stats.sampleBytesTransferred += (long) bytes;
                }
            }
        }
    }

    public final void onTransferEnd() {
        TransferSpec spec = this.dataSpec;
        String description = PlatformInfo.DESCRIPTION;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferStats stats = (TransferStats) this.listeners.get(i);
            boolean network = this.isNetwork;
            synchronized (stats) {
                EstimateList estimates = TransferStats.INITIAL_ESTIMATES;
                boolean fullSpeed;
                if (network) {
                    byte flags = spec.flags;
                    fullSpeed = true;
                } else {
                    fullSpeed = false;
                }
                if (fullSpeed) {
                    // An end without a matching start fails this check.
                    Checks.checkState(stats.streamCount > 0);
                    long now = SystemClock.elapsedRealtime();
                    int elapsedMs = (int) (now - stats.sampleStartTimeMs);
                    stats.totalElapsedTimeMs += (long) elapsedMs;
                    long totalBytes = stats.totalBytesTransferred;
                    long sampleBytes = stats.sampleBytesTransferred;
                    stats.totalBytesTransferred = totalBytes + sampleBytes;
                    // When no whole millisecond has passed, the sample is not closed: its bytes
                    // and start time are kept and carry into the next sample.
                    if (elapsedMs > 0) {
                        // The sample is in bits per second, bytes times 8000 over milliseconds,
                        // weighted by the square root of its bytes. For 100000 bytes in 400 ms
                        // that gives 2,000,000 bit/s with weight 316.
                        stats.slidingPercentile.addSample(sampleBytes * 8000.0F / elapsedMs, (int) Math.sqrt(sampleBytes));
                        // The estimate is taken from the percentile only after 2000 ms or 524288
                        // bytes in total, so the first small samples don't set it on their own.
                        if (stats.totalElapsedTimeMs >= 2000L || stats.totalBytesTransferred >= 524288L) {
                            stats.bitrateEstimate = (long) stats.slidingPercentile.getPercentile();
                        }
                        stats.notifyBandwidthSample(elapsedMs, stats.sampleBytesTransferred, stats.bitrateEstimate);
                        stats.sampleStartTimeMs = now;
                        stats.sampleBytesTransferred = 0L;
                    }
                    stats.streamCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    @Override // unnamed.da0
    public final void o(TransferStats transferStats) {
        transferStats.getClass();
        ArrayList listeners = this.listeners;
        // A TransferStats already registered is ignored, so each one is notified once per event;
        // listenerCount grows along with the list.
        if (listeners.contains(transferStats)) {
            return;
        }
        listeners.add(transferStats);
        this.listenerCount++;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferStats) this.listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(TransferSpec spec) {
        this.dataSpec = spec;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferStats stats = (TransferStats) this.listeners.get(i);
            boolean network = this.isNetwork;
            synchronized (stats) {
                EstimateList estimates = TransferStats.INITIAL_ESTIMATES;
                if (network) {
                    // Only the first concurrent network transfer starts the sample clock; later
                    // ones just raise streamCount.
                    if (stats.streamCount == 0) {
                        stats.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    stats.streamCount++;
                }
            }
        }
    }
}
