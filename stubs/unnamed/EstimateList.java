package unnamed;

/** Initial bitrate estimates, in bits per second (media3's DefaultBandwidthMeter's table). */
public final class EstimateList {
    private final long[] estimates;

    public EstimateList(long... estimates) {
        this.estimates = estimates.clone();
    }

    public long get(int index) {
        return estimates[index];
    }
}
