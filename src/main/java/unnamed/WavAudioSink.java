/*
 * Turns raw PCM bytes from an extractor input into timed samples on a track output. The
 * constructor validates the block size and builds the output format; readSamples buffers bytes up
 * to bufferSize and commits whole blocks with timestamps; seek resets buffer and timing, and
 * emitSeekEvent announces format and seek position.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavAudioSink implements AudioSink {
    public int bytesBuffered;
    public final int bufferSize;
    public final PcmFormat format;
    public final AudioFormat outputFormat;
    public long startPositionUs;
    public final TrackOutputSink trackOutput;
    public long framesWritten = 0;
    public final ExtractorOutput extractorOutput;

    public WavAudioSink(ExtractorOutput extractorOutput, TrackOutputSink trackOutput, PcmFormat pcmFormat, String codecs, int pcmEncoding) throws AudioException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.format = pcmFormat;
        int channels = pcmFormat.a;
        int sampleRate = pcmFormat.b;
        // With d of 16 and 2 channels, blockSize is 32 / 8 = 4 bytes; pcmFormat.c must agree or
        // construction fails.
        int blockSize = (pcmFormat.d * channels) / 8;
        int expectedBlockSize = pcmFormat.c;
        if (expectedBlockSize != blockSize) {
            throw AudioException.create(null, "Expected block size: " + blockSize + "; got: " + expectedBlockSize);
        }
        int byteRate = sampleRate * blockSize;
        int bitrate = byteRate * 8;
        // A tenth of a second of bytes but at least one block: 44100 Hz and 4-byte blocks give
        // byteRate 176400 and bufferSize 17640.
        this.bufferSize = Math.max(blockSize, byteRate / 10);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.mimeType = MimeTypes.normalize("audio/wav");
        formatBuilder.codecs = MimeTypes.normalize(codecs);
        formatBuilder.bitrate = bitrate;
        formatBuilder.maxBitrate = bitrate;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.sampleRate = sampleRate;
        int channelMask = pcmFormat.f;
        // channelMask times 4, or -1 when channelMask is 0.
        formatBuilder.frameSize = channelMask == 0 ? -1 : channelMask << 2;
        formatBuilder.channels = channels;
        formatBuilder.encoding = pcmEncoding;
        this.outputFormat = new AudioFormat(formatBuilder);
    }

    @Override
    public final boolean readSamples(ExtractorInput input, long remainingAllowed) {
        while (remainingAllowed > 0) {
            int buffered = this.bytesBuffered;
            int capacity = this.bufferSize;
            if (buffered >= capacity) {
                break;
            }
            int readCount = (int) Math.min(capacity - buffered, remainingAllowed);
            int bytesRead = this.trackOutput.pullData(input, readCount, true);
            // -1 means the input ended; zeroing the allowance stops the loop and makes the method
            // return true.
            if (bytesRead == -1) {
                remainingAllowed = 0;
            } else {
                this.bytesBuffered += bytesRead;
                remainingAllowed -= bytesRead;
            }
        }
        PcmFormat pcmFormat = this.format;
        int blockSize = pcmFormat.c;
        int samplesInBuffer = this.bytesBuffered / blockSize;
        if (samplesInBuffer > 0) {
            // Time is startPositionUs plus framesWritten converted to microseconds, rounded down:
            // 44100 frames at 44100 Hz add exactly 1000000.
            long timeUs = this.startPositionUs + Util.scaleLargeValue(this.framesWritten, 1000000L, pcmFormat.b, RoundingMode.DOWN);
            int size = samplesInBuffer * blockSize;
            // Bytes of a trailing partial block stay buffered: 17642 bytes with 4-byte blocks
            // commit 17640 and keep 2.
            int remaining = this.bytesBuffered - size;
            this.trackOutput.commitSample(timeUs, 1, size, remaining, null);
            this.framesWritten += samplesInBuffer;
            this.bytesBuffered = remaining;
        }
        // True once the allowance is used up or input ended; false when the buffer filled first.
        return remainingAllowed <= 0;
    }

    @Override
    public final void seek(long targetTimeMicros) {
        // Later timestamps count from this target, and bytes read before the seek are dropped.
        this.startPositionUs = targetTimeMicros;
        this.bytesBuffered = 0;
        this.framesWritten = 0L;
    }

    @Override
    public final void emitSeekEvent(int index, long targetTimeMicros) {
        SeekEvent seekEvent = new SeekEvent(this.format, 1, index, targetTimeMicros);
        this.extractorOutput.emit(seekEvent);
        this.trackOutput.setFormat(this.outputFormat);
        this.trackOutput.onSeekReset(seekEvent.targetUs);
    }
}
