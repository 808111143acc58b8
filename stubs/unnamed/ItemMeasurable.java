package unnamed;

/** Compose's Measurable with packed constraints: measuring gives a placeable. */
public interface ItemMeasurable {
    Object measure(long constraints);
}
