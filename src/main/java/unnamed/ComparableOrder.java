/*
 * Compares objects through their own compareTo, either in natural order or with the operands
 * swapped for reverse order. The order byte picks the direction: 0 is natural and any other value
 * reverses. The two shared instances map to each other through reversed().
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL_ORDER = new ComparableOrder((byte) 0);
    public static final ComparableOrder REVERSE_ORDER = new ComparableOrder((byte) 1);
    public final byte order;

    public ComparableOrder(byte order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0: {
                Comparable left = (Comparable) a;
                Comparable right = (Comparable) b;
                // Dereferencing both operands makes a null argument throw NullPointerException
                // before compareTo runs.
                left.getClass();
                right.getClass();
                return left.compareTo(right);
            }

            default: {
                Comparable left = (Comparable) a;
                Comparable right = (Comparable) b;
                left.getClass();
                right.getClass();
                return right.compareTo(left);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;

            default:
                return NATURAL_ORDER;
        }
    }
}
