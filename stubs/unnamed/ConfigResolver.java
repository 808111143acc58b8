package unnamed;

import android.graphics.Bitmap;

/** coil's Options.bitmapConfig (an extension read from the options). */
public final class ConfigResolver {
    private ConfigResolver() {}

    public static Bitmap.Config bitmapConfig(DecodeOptions options) {
        return options.bitmapConfig;
    }
}
