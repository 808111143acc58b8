package unnamed;

/** Failures (the standard library's outlined failure calls) under another name. */
public final class Logger extends Failures {
    private Logger() {}
}
