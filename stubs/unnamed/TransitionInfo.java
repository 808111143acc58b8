package unnamed;

/** One part of an enter or exit transition (a fade, slide ...) with its animation spec. */
public final class TransitionInfo {
    public final Object spec;

    public TransitionInfo(Object spec) {
        this.spec = spec;
    }
}
