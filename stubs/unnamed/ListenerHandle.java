package unnamed;

/** What a ListenerRegistry holds once a context is available: the activity itself. */
public interface ListenerHandle {}
