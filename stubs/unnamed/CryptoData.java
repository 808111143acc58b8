package unnamed;

/** media3's TrackOutput.CryptoData: how a sample is encrypted (nothing of it is read here). */
public final class CryptoData {}
