package unnamed;

/**
 * Compose's PointerInputChange: a pointer's position (an Offset packed in a long) now and at the
 * previous event, whether it is pressed now and was before, its type, and whether a handler has
 * consumed the change.
 */
public class HandleState {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public int type;
    private boolean consumed;

    public HandleState(long position, long previousPosition, boolean pressed, boolean previousPressed, int type) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
