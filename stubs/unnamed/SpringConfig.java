package unnamed;

/** Compose's spring animation spec: damping ratio and stiffness. */
public final class SpringConfig {
    public final float dampingRatio;
    public final float stiffness;

    public SpringConfig(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
