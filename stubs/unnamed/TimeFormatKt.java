package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The missing-field check of PluginExceptions under a third renamed class; lazy is
 * kotlinx.serialization.json's Json(builderAction) with the settings set as fields; formData is
 * OkHttp's MultipartBody.Part.createFormData; formatBytes a size as the system writes it (Formatter).
 * kotlinx.serialization.json's Json(builderAction) with the settings set as fields; p is the
 * app's recording time and length of a list row.
 */
public final class TimeFormatKt extends MissingFieldErrors {
    private TimeFormatKt() {}

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static DefaultParser lazy(Function1 configure) {
        return new DefaultParser(JsonKt.Json(Json.Default, builder -> {
            JsonSettingsBuilder settings = new JsonSettingsBuilder(builder);
            configure.invoke(settings);
            settings.applyTo(builder);
            return Unit.INSTANCE;
        }));
    }

    /** OkHttp's MultipartBody.Part.createFormData(name, filename, body). */
    public static MultipartPart formData(String name, String fileName, okhttp3.RequestBody body) {
        return new MultipartPart(okhttp3.MultipartBody.Part.createFormData(name, fileName, body));
    }

    /** A byte count as a short size ("185 MB"), as android.text.format.Formatter writes it. */
    public static String formatBytes(android.content.Context context, long bytes) {
        return android.text.format.Formatter.formatShortFileSize(context, bytes);
    }

    /** The recording time and length of a list row ("Mar 3, 10:15 · 12:04"; RecordingTimes.recordedAt). */
    public static String p(android.content.Context context, long createdAt, long durationMs) {
        return RecordingTimes.recordedAt(context, createdAt, durationMs);
    }

    /** A time span as the lecture screen heads it: its date, from start to end time. */
    public static String formatRange(android.content.Context context, long start, long end) {
        return android.text.format.DateUtils.formatDateRange(context, start, end,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }
}
