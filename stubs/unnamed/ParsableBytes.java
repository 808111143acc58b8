package unnamed;

/** media3's ParsableByteArray: bytes handed to a track output (nothing of it is read here). */
public final class ParsableBytes {}
