/*
 * A ConfiguredHolder subclass whose static initializer builds one instance with a fresh
 * HolderConfig and discards it.
 */
package unnamed;

public final class DefaultConfiguredHolder extends ConfiguredHolder {

    static {
        HolderConfig config = new HolderConfig();
        new DefaultConfiguredHolder(config);
    }

    public DefaultConfiguredHolder(final HolderConfig config) {
        super(config);
    }
}
