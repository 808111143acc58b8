package unnamed;

/** A boxed Compose Color (the value of LocalContentColor) under its obfuscated name. */
public final class gu0 {
    public final long a;

    public gu0(long color) {
        this.a = color;
    }
}
