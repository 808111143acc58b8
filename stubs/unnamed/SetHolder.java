package unnamed;

/** A snapshot observer's table of the states it watches, each with what waits on it, under a lock. */
public final class SetHolder {
    public final Object lock = new Object();
    public final ObjectMap table = new ObjectMap();
}
