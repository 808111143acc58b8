package unnamed;

/** OpenLecture under the name MainActivity builds it with. */
public final class LectureTarget extends OpenLecture {
    public LectureTarget(String lectureId) {
        super(lectureId);
    }
}
