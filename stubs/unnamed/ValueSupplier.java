package unnamed;

import java.util.function.Supplier;

/** Guava's Supplier (a java.util.function.Supplier) under another name. */
public interface ValueSupplier extends Supplier<Object> {}
