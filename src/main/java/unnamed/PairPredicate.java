/*
 * Contract for deciding whether two items match and for receiving change events.
 */
package unnamed;

public interface PairPredicate {
    boolean matches(Object leftItem, Object rightItem);

    void onEvent(ChangeEvent event);
}
