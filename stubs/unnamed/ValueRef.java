package unnamed;

/** A cached value a ResettableHolder keeps (nothing of it is read). */
public final class ValueRef {}
