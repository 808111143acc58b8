package unnamed;

/** A value handed to a callback (nothing of it is read). */
public final class CallbackValue {}
