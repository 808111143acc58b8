package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/** The API 31 MediaRecorder constructor that takes a context, as the compiled code calls it. */
public final class Api31Impl {
    private Api31Impl() {}

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
