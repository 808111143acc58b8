package unnamed;

/** kotlinx.serialization.json's default Json instance under the name the recovered code reads (ModeUtils.DEFAULT_FORMAT). */
public final class ModeFormat {
    public final kotlinx.serialization.json.Json json;

    public ModeFormat(kotlinx.serialization.json.Json json) {
        this.json = json;
    }
}
