/*
 * Returns a different value from get depending on the kind byte: an AAC offload flag, a random
 * token, a new DefaultState, a parsed vendor API level, or a loaded builder class.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import java.util.Objects;

public final class DeviceCapabilityProvider implements ValueSupplier {
    public final byte kind;

    public DeviceCapabilityProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // True only when the SDK level is above 37 and the property reads exactly "false".
                return Build.VERSION.SDK_INT > 37
                        && Objects.equals(SystemPropertyReader.get("persist.audio.compressed_offload_implicit_aac"), "false");
            case 1:
                byte[] bytes = new byte[12];
                RandomSource.random.nextBytes(bytes);
                // Flags 10 are NO_WRAP plus URL_SAFE, so the 12 random bytes become a 16-character
                // token with no line breaks.
                return Base64.encodeToString(bytes, 10);
            case 2:
                return new DefaultState();
            case 3:
                String apiLevel = SystemPropertyReader.get("ro.vendor.api_level");
                if (apiLevel == null) {
                    // A missing property is parsed as an empty string rather than passed on as
                    // null.
                    apiLevel = "";
                }
                return ApiLevelParser.parse(apiLevel);
            case 4:
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    // A missing class surfaces as an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
