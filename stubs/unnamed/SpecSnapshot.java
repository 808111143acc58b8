package unnamed;

/** The preferences being edited, as the settings write hands them to its transform (a view, not a copy). */
public final class SpecSnapshot {
    public final SpecProvider values;

    private SpecSnapshot(SpecProvider values) {
        this.values = values;
    }

    public static SpecSnapshot from(SpecProvider values) {
        return new SpecSnapshot(values);
    }
}
