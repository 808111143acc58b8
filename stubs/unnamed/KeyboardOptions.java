package unnamed;

/** Compose's KeyboardOptions as the recovered code builds it: the IME action is kept (the capitalization is not read). */
public final class KeyboardOptions {
    public final int imeAction;

    public KeyboardOptions(int capitalization, int imeAction, int defaults) {
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
