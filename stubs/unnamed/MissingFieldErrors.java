package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** PluginExceptions with the shorter call form some serializers use. */
public class MissingFieldErrors extends PluginExceptions {
    protected MissingFieldErrors() {}

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
