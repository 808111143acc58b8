package unnamed;

/** kotlin.collections' IntIterator: an iterator of ints, read unboxed with nextInt. */
public abstract class IntValueIterator extends kotlin.collections.IntIterator {
}
