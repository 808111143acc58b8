package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * media3's SlidingPercentile: the weighted percentile of the most recent samples whose weights
 * add up to at most maxWeight.
 */
public final class SlidingPercentile {
    private static final class Sample {
        final int weight;
        final float value;

        Sample(int weight, float value) {
            this.weight = weight;
            this.value = value;
        }
    }

    private final int maxWeight;
    private final ArrayList<Sample> samples = new ArrayList<>();
    private int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * Takes the value before the weight, whereas media3's addSample takes the weight first.
     */
    public void addSample(float value, int weight) {
        samples.add(new Sample(weight, value));
        totalWeight += weight;
        while (totalWeight > maxWeight && !samples.isEmpty()) {
            Sample oldest = samples.get(0);
            int excess = totalWeight - maxWeight;
            if (oldest.weight <= excess) {
                totalWeight -= oldest.weight;
                samples.remove(0);
            } else {
                samples.set(0, new Sample(oldest.weight - excess, oldest.value));
                totalWeight -= excess;
            }
        }
    }

    /** The median of the window's samples by weight; NaN with no samples. */
    public float getPercentile() {
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        ArrayList<Sample> byValue = new ArrayList<>(samples);
        byValue.sort(Comparator.comparingDouble(sample -> sample.value));
        // The percentile is fixed at 0.5 in this stub, whereas media3's getPercentile takes it as
        // an argument.
        float desiredWeight = 0.5f * totalWeight;
        int accumulated = 0;
        for (Sample sample : byValue) {
            accumulated += sample.weight;
            if (accumulated >= desiredWeight) {
                return sample.value;
            }
        }
        return byValue.get(byValue.size() - 1).value;
    }
}
