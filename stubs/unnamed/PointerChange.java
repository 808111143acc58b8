package unnamed;

/** Compose's PointerInputChange as drag callbacks use it. */
public interface PointerChange {
    void consume();
}
