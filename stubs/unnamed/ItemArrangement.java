package unnamed;

/** How a lazy layout's items are spaced along its main axis (nothing of it is read here). */
public interface ItemArrangement {}
