package unnamed;

/** Compose's verticalScroll (N) and rememberScrollState (M) under an obfuscated name. */
public final class li {
    private li() {}

    public static sc2 N(Object modifier, Object scrollState, boolean enabled) {
        return Modifiers.verticalScroll(modifier);
    }

    public static ScrollPosition M(Object composer) {
        return ScrollPosition.remember(composer);
    }

    /** The interview transcript page (app code the compiled screen reaches through this class). */
    public static void e(TranscriptState state, TranscriptActions actions, Object content, Object composer, int changed) {
        LectureViewsKt.interviewTranscript(state, actions, content, (Composer) composer, changed);
    }

    /** CompletableDeferred(): a deferred value to complete. */
    public static ap1 c() {
        return new ap1();
    }
}
