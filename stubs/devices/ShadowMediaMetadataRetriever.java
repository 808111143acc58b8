/*
 * Only duration, mime type, has-audio, track count, bit rate and sample rate are answered, all
 * from the first audio track MediaFile finds; any other key gives null in this stub, even where a
 * device would return a value.
 */
package devices;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's metadata reader (android.media.MediaMetadataRetriever) under
 * Robolectric: duration, mime type, bit rate, sample rate and has-audio of a real file, read from
 * the file itself (see MediaFile). A file it cannot read fails setDataSource, as on a device.
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowMediaMetadataRetriever {
    private String containerMime;
    private long durationUs;
    private int tracks;
    private MediaFormat audio;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void setDataSource(String path) {
        try (MediaFile file = MediaFile.open(path)) {
            containerMime = file.containerMime;
            durationUs = file.durationUs();
            tracks = file.trackCount();
            audio = null;
            for (int i = 0; i < file.trackCount() && audio == null; i++) {
                MediaFormat format = file.format(i);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    audio = format;
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("setDataSource failed: status = 0x80000000", e);
        }
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        if (containerMime == null) {
            return null;
        }
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return String.valueOf(durationUs / 1000);
            case MediaMetadataRetriever.METADATA_KEY_MIMETYPE:
                return containerMime;
            case MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO:
                return audio != null ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS:
                return String.valueOf(tracks);
            case MediaMetadataRetriever.METADATA_KEY_BITRATE:
                return audio != null && audio.containsKey(MediaFormat.KEY_BIT_RATE)
                        ? String.valueOf(audio.getInteger(MediaFormat.KEY_BIT_RATE)) : null;
            case MediaMetadataRetriever.METADATA_KEY_SAMPLERATE:
                return audio != null ? String.valueOf(audio.getInteger(MediaFormat.KEY_SAMPLE_RATE)) : null;
            default:
                return null;
        }
    }

    @Implementation
    protected void release() {
        containerMime = null;
        audio = null;
    }
}
