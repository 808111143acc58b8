package unnamed;

/** A fresh state object a capability supplier hands out (nothing of it is read). */
public final class DefaultState {}
