package unnamed;

/** How a lazy layout's items are aligned across its main axis (nothing of it is read here). */
public interface ItemAlignment {}
