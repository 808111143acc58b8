package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The missing-field check of PluginExceptions under a third renamed class. */
public final class TimeFormatKt extends MissingFieldErrors {
    private TimeFormatKt() {}

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
