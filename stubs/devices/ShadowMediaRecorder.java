package devices;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the microphone and the platform's recorder (android.media.MediaRecorder) under
 * Robolectric. The microphone "hears" an AAC audio file named by the system property
 * {@value #INPUT_PROPERTY} (an M4A, or ADTS AAC): recording writes to the output file that
 * file's AAC frames for the time spent recording, pauses excluded, from its start on (and from
 * its start again when the recording outlasts it), as an MP4 whose duration is the recorded
 * time. The frames keep the input's own sample rate and channels, so an input made as the app
 * asks (mono, 16 kHz, AAC) gives what a device gives. Time is SystemClock.elapsedRealtime(),
 * the clock the app measures its recordings with. While recording, the output holds only the
 * MP4 header, as a device's file does until stop() writes the sample tables; a stop before one
 * frame was recorded fails and leaves that unreadable file. getMaxAmplitude() follows the size
 * of the frames heard since the last call (silent frames are a few bytes). Without the property,
 * or with an unreadable input, start() fails as with a busy microphone. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class ShadowMediaRecorder {
    /** The system property naming the file the microphone hears. */
    public static final String INPUT_PROPERTY = "jalteno.microphone";

    /** ftyp (M4A brand) and the start of mdat, as written when recording starts. */
    private static final byte[] HEADER = {
        0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 0, 0, 0, 0, 'i', 's', 'o', 'm', 'M', '4', 'A', ' ',
        0, 0, 0, 8, 'm', 'd', 'a', 't'};

    private String outputPath;
    private int audioSource = -1;
    private int bitRate = 48000;
    private MediaRecorder.OnErrorListener errorListener;
    private boolean prepared;
    private boolean recording;
    private boolean paused;
    private long accumulatedMs;
    private long resumedAt;
    private long heardFrames;
    private MediaFile input;
    private int inputTrack;
    private MediaFormat inputFormat;
    private long frameUs;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    @Implementation
    protected void setOutputFormat(int outputFormat) {
        if (audioSource < 0) {
            throw new IllegalStateException("setOutputFormat called before setAudioSource");
        }
    }

    @Implementation
    protected void setAudioEncoder(int audioEncoder) {
    }

    @Implementation
    protected void setAudioChannels(int channels) {
    }

    @Implementation
    protected void setAudioSamplingRate(int samplingRate) {
    }

    @Implementation
    protected void setAudioEncodingBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    @Implementation
    protected void setOutputFile(String path) {
        this.outputPath = path;
    }

    @Implementation
    protected void setOutputFile(File file) {
        this.outputPath = file.getAbsolutePath();
    }

    @Implementation
    protected void setOnErrorListener(MediaRecorder.OnErrorListener listener) {
        this.errorListener = listener;
    }

    @Implementation
    protected void prepare() throws IOException {
        if (outputPath == null) {
            throw new IllegalStateException("No valid output file");
        }
        // The platform opens the output file here.
        new FileOutputStream(outputPath).close();
        prepared = true;
    }

    @Implementation
    protected void start() {
        if (!prepared || recording) {
            throw new IllegalStateException("start called in an invalid state");
        }
        String inputPath = System.getProperty(INPUT_PROPERTY);
        if (inputPath == null || inputPath.isEmpty()) {
            throw new IllegalStateException("start failed: no microphone input (system property " + INPUT_PROPERTY + ")");
        }
        try {
            input = MediaFile.open(inputPath);
            inputTrack = -1;
            for (int i = 0; i < input.trackCount() && inputTrack < 0; i++) {
                if (MediaFormat.MIMETYPE_AUDIO_AAC.equals(input.format(i).getString(MediaFormat.KEY_MIME))) {
                    inputTrack = i;
                }
            }
            if (inputTrack < 0 || input.sampleCount(inputTrack) == 0) {
                throw new IOException("no AAC audio in " + inputPath);
            }
            inputFormat = input.format(inputTrack);
            frameUs = input.timeUs(inputTrack, 1 < input.sampleCount(inputTrack) ? 1 : 0);
            if (frameUs <= 0) {
                frameUs = 1024L * 1_000_000L / inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }
            try (OutputStream out = new FileOutputStream(outputPath)) {
                out.write(HEADER);
            }
        } catch (IOException e) {
            releaseInput();
            throw new IllegalStateException("start failed: " + e.getMessage(), e);
        }
        recording = true;
        paused = false;
        accumulatedMs = 0;
        heardFrames = 0;
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void pause() {
        if (!recording) {
            throw new IllegalStateException("pause called in an invalid state");
        }
        if (!paused) {
            accumulatedMs += SystemClock.elapsedRealtime() - resumedAt;
            paused = true;
        }
    }

    @Implementation
    protected void resume() {
        if (!recording) {
            throw new IllegalStateException("resume called in an invalid state");
        }
        if (paused) {
            resumedAt = SystemClock.elapsedRealtime();
            paused = false;
        }
    }

    @Implementation
    protected int getMaxAmplitude() {
        if (audioSource < 0) {
            throw new IllegalStateException("getMaxAmplitude called before setAudioSource");
        }
        if (!recording) {
            return 0;
        }
        long frames = framesFor(recordedMs());
        // Bytes an average frame takes at the configured bit rate.
        long nominal = Math.max(1, (long) bitRate * frameUs / 8_000_000L);
        int loudest = 0;
        for (long k = heardFrames; k < frames; k++) {
            int size = frame(k).remaining();
            loudest = (int) Math.max(loudest, Math.min(32767L, 32767L * Math.max(0, size - 8) / (2 * nominal)));
        }
        heardFrames = Math.max(heardFrames, frames);
        return loudest;
    }

    @Implementation
    protected void stop() {
        if (!recording) {
            throw new IllegalStateException("stop called in an invalid state");
        }
        long frames = framesFor(recordedMs());
        recording = false;
        prepared = false;
        try {
            if (frames == 0) {
                throw new RuntimeException("stop failed.");
            }
            Mp4AudioWriter writer = new Mp4AudioWriter(inputFormat);
            for (long k = 0; k < frames; k++) {
                writer.add(frame(k), k * frameUs);
            }
            writer.write(outputPath);
        } catch (IOException e) {
            throw new RuntimeException("stop failed.", e);
        } finally {
            releaseInput();
        }
    }

    @Implementation
    protected void reset() {
        recording = false;
        prepared = false;
        paused = false;
        audioSource = -1;
        outputPath = null;
        releaseInput();
    }

    @Implementation
    protected void release() {
        reset();
        errorListener = null;
    }

    private long recordedMs() {
        return accumulatedMs + (paused ? 0 : SystemClock.elapsedRealtime() - resumedAt);
    }

    /** Frames covering ms of recording, to the nearest frame. */
    private long framesFor(long ms) {
        return (ms * 1000 + frameUs / 2) / frameUs;
    }

    /** The k-th frame heard: the input's frames in order, over again when it is used up. */
    private ByteBuffer frame(long k) {
        return input.sample(inputTrack, (int) (k % input.sampleCount(inputTrack)));
    }

    private void releaseInput() {
        if (input != null) {
            input.close();
            input = null;
        }
    }
}
