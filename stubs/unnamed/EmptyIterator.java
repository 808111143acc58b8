package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An iterator with nothing in it (Guava's / the JDK's empty iterator). */
public final class EmptyIterator {
    private EmptyIterator() {}

    public static final Iterator INSTANCE = Collections.emptyIterator();
}
