package unnamed;

/** media3's DataSource under its obfuscated name, as far as used: o adds a transfer listener. */
public interface da0 {
    void o(TransferStats transferStats);
}
