package devices;

import android.media.MediaCodec;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's codecs (android.media.MediaCodec) under Robolectric: this device
 * has none, since no AAC encoder runs on the JVM, so creating a codec fails as it does on a
 * device without one (Robolectric's own codec would hand compressed bytes through as if decoded,
 * and so write damaged files). Audio therefore moves only where the app copies samples. Registered
 * in src/test/resources/robolectric.properties.
 */
@Implements(MediaCodec.class)
public class ShadowMediaCodec {
    @Implementation
    protected static MediaCodec createDecoderByType(String type) throws IOException {
        throw new IOException("No decoder for " + type + " on this device");
    }

    @Implementation
    protected static MediaCodec createEncoderByType(String type) throws IOException {
        throw new IOException("No encoder for " + type + " on this device");
    }
}
