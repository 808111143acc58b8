package unnamed;

/**
 * A type the recovered code's lambdas take under this name without reading anything from it (a UI
 * event or state of the Compose stand-in); nothing here needs members of it.
 */
public interface ScreenState {}
