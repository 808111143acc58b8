package unnamed;

/** TimeCodeFormat (a transcript's time codes) under the name the transcript line formatting uses. */
public final class TimeFormatter extends TimeCodeFormat {}
