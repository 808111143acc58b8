package unnamed;

/** A compiled function reference (nothing of it is read). */
public interface FunctionRef {}
