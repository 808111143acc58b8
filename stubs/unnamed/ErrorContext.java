package unnamed;

/** Where a wrapped failure happened (nothing of it is read). */
public interface ErrorContext {}
