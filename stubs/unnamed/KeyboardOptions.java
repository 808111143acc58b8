package unnamed;

/** Compose's KeyboardOptions as the recovered code builds it: capitalization and IME action. */
public final class KeyboardOptions {
    public final int capitalization;
    public final int imeAction;

    public KeyboardOptions(int capitalization, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? -1 : capitalization;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
