package unnamed;

/** What an animated transition is made of (nothing of it is read). */
public final class TransitionSpec {}
