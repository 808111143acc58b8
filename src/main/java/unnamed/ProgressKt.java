package unnamed;

/** A list row's status line (a: the compiled name): the lecture's status, or its progress text while processing. */
public final class ProgressKt {
    private ProgressKt() {}

    public static void a(LectureStatus status, String progressText, Object modifier, Object composer, int changed) {
        AnalysisViews.status((Composer) composer, status, progressText);
    }
}
