package unnamed;

/** Something made with a HolderConfig, which it keeps. */
public class ConfiguredHolder {
    public final HolderConfig config;

    public ConfiguredHolder(HolderConfig config) {
        this.config = config;
    }
}
