package unnamed;

/**
 * The app's analysis-item composable under the name R8 gave it (w): the item's title, its quote
 * and detail (AnalysisViews.item). Only ScreenContentLambda3 names it so; kotlinx's
 * CompositeEncoder is imported by name wherever it is meant.
 */
public final class CompositeEncoder {
    private CompositeEncoder() {}

    public static void w(AnalysisItem item, DatabaseAction onSeek, Object composer, int changed) {
        AnalysisViews.item((Composer) composer, item, onSeek);
    }
}
