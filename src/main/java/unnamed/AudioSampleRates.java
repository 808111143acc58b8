/*
 * Holds paused and released flags and sampleRateIndex, an index into the four-entry SAMPLE_RATES
 * table.
 */
package unnamed;

public final class AudioSampleRates extends SourceBase {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean paused;
    public boolean released;
    public int sampleRateIndex;

    public AudioSampleRates(Object source) {
        super(source);
    }
}
