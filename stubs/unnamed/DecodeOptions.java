package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** coil's decode options (coil3.request.Options) as the platform decoder factory reads them. */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config bitmapConfig;

    public DecodeOptions(Context context, Bitmap.Config bitmapConfig) {
        this.context = context;
        this.bitmapConfig = bitmapConfig;
    }
}
