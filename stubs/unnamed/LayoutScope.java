package unnamed;

/** The scope the stand-in's layouts give their content (a Box, Row or Column scope). */
public final class LayoutScope implements BoxScope, RowScope, ColumnScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {}
}
