package unnamed;

/** InterviewLabels' name for the stages of an interview: the StageType constants. */
public final class StageKind {
    private StageKind() {}

    public static final StageType INTRO = StageType.INTRO;
    public static final StageType PROJECT = StageType.PROJECT;
    public static final StageType RAPPORT = StageType.RAPPORT;
    public static final StageType STORIES = StageType.STORIES;
    public static final StageType EMOTIONS = StageType.EMOTIONS;
    public static final StageType QUESTIONS = StageType.QUESTIONS;
    public static final StageType THANKS = StageType.THANKS;
}
