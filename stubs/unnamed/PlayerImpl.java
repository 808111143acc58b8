package unnamed;

/**
 * Compose's Animatable as MultiActionNode's case 0 reads it: the state of its value, and its raw
 * value in vector form.
 */
public final class PlayerImpl {
    public final MutableState valueState;
    public Object rawValue;

    public PlayerImpl(MutableState valueState, Object rawValue) {
        this.valueState = valueState;
        this.rawValue = rawValue;
    }
}
