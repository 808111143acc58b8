package unnamed;

/** Something to release once it is no longer used. */
public interface Disposable {
    void dispose();
}
