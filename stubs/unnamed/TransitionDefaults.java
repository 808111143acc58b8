package unnamed;

/** The specs an enter/exit transition falls back to: NONE (snap at once) and the default spring. */
public final class TransitionDefaults {
    private TransitionDefaults() {}

    public static final Object NONE = new SpringConfig(1f, Float.POSITIVE_INFINITY);

    /** Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow. */
    public static final SpringConfig SPRING = new SpringConfig(1f, 400f);
}
