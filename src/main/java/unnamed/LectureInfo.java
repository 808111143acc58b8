package unnamed;

/**
 * A lecture or interview as a list row shows it: id (a), title (b), recording time (c) and length
 * (d), status (f) and progress text (g), course or project (k) and an interview's guide (p).
 */
public class LectureInfo {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final LectureStatus f;
    public final String g;
    public final String k;
    public final String p;
    /** The title again, under the name the list row's lambda reads it by. */
    public final String title;

    public LectureInfo(Lecture lecture) {
        this.a = lecture.id;
        this.b = lecture.title;
        this.title = lecture.title;
        this.c = lecture.createdAt;
        this.d = lecture.durationMs;
        LectureStatus status;
        try {
            status = LectureStatus.valueOf(lecture.status);
        } catch (IllegalArgumentException e) {
            status = LectureStatus.ERROR;
        }
        this.f = status;
        this.g = lecture.progressText;
        this.k = lecture.course;
        this.p = lecture.guide;
    }
}
