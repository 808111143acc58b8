package unnamed;

/**
 * The value ResumableContinuation keeps across a suspension (its {@code job} field); nothing of
 * it is read.
 */
public interface ResumeState {}
