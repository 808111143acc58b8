package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The missing-field check of PluginExceptions under a third renamed class; lazy is
 * kotlinx.serialization.json's Json(builderAction) with the settings set as fields.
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

    /** A time span as the lecture screen heads it: its date, from start to end time. */
    public static String formatRange(android.content.Context context, long start, long end) {
        return android.text.format.DateUtils.formatDateRange(context, start, end,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }
}
