package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/** kotlinx.serialization.json's JsonBuilder settings the recovered code sets as fields; TimeFormatKt.lazy applies them. */
public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;

    /**
     * Carries only three JsonBuilder settings; applyTo leaves the rest, such as prettyPrint,
     * unchanged.
     */
    public JsonSettingsBuilder(JsonBuilder builder) {
        this.encodeDefaults = builder.getEncodeDefaults();
        this.ignoreUnknownKeys = builder.getIgnoreUnknownKeys();
        this.isLenient = builder.isLenient();
    }

    void applyTo(JsonBuilder builder) {
        builder.setEncodeDefaults(encodeDefaults);
        builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
        builder.setLenient(isLenient);
    }
}
