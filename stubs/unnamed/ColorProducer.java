package unnamed;

/** Compose's TextAlign (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), boxed. */
public final class ColorProducer {
    public final int value;

    public ColorProducer(int value) {
        this.value = value;
    }
}
