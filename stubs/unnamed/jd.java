package unnamed;

/** Compose's AnimationState under its obfuscated name: the value an animation has reached. */
public interface jd {
    void setValue(Object value);
}
