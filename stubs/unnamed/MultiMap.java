package unnamed;

/** CollectionMultimap (Guava's map-based multimap) under another name. */
public class MultiMap extends CollectionMultimap {}
