package unnamed;

/** What a subscribe button acts on. */
public interface Tracked {
    void subscribe();
}
