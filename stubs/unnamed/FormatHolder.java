package unnamed;

/** media3's FormatHolder: where a sample stream puts a format it reads (nothing of it is read here). */
public final class FormatHolder {}
