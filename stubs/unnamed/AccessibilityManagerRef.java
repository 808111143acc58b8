package unnamed;

/** Compose's AccessibilityManager: how long a timed message stays (as asked). */
public class AccessibilityManagerRef {
    public long calculateRecommendedTimeoutMillis(long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls) {
        return originalTimeoutMillis;
    }
}
