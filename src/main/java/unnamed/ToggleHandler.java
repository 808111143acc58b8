package unnamed;

/**
 * Flips a boolean state, by kind: 19 opens or closes the record screen's other-language entry,
 * 22 and 23 the settings' Wi-Fi-only and auto-process switches.
 */
public final class ToggleHandler implements Runnable2 {
    private final MutableState state;
    private final byte kind;

    public ToggleHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 19 && kind != 22 && kind != 23) {
            throw new IllegalStateException("ToggleHandler kind " + kind);
        }
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
