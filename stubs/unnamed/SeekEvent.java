package unnamed;

/** media3's WavSeekMap: a WAV stream's format, frames per block, data start and the time to report. */
public final class SeekEvent {
    public final PcmFormat format;
    public final int framesPerBlock;
    public final int dataStart;
    public final long targetUs;

    public SeekEvent(PcmFormat format, int framesPerBlock, int dataStart, long targetUs) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.dataStart = dataStart;
        this.targetUs = targetUs;
    }
}
