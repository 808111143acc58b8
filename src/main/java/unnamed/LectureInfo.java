package unnamed;

/**
 * A lecture or interview as the screens show it: its row with the status as a LectureStatus, its
 * time span and its summary. The list, the lecture screen and the respondent's interviews read it
 * under the names of their compiled code too (a id, b title, c recording time, d length, f status,
 * g progress text, k course or project, p an interview's guide).
 */
public class LectureInfo {
    public final String id;
    public final String title;
    public final String name;
    public final long startTime;
    public final long endTime;
    public final long time;
    public final long durationMs;
    public final LectureStatus status;
    public final String progress;
    public final String errorMessage;
    public final String subtitle;
    public final String audioPath;
    public final String kind;
    public final String language;
    public final String guide;
    public final String respondentId;
    public final String summary;
    /** The course or an interview's project, and the transcription hints, as the record screen prefills them. */
    public final String course;
    public final String hints;

    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final LectureStatus f;
    public final String g;
    public final String k;
    public final String p;

    public LectureInfo(Lecture lecture, String summary) {
        this.id = lecture.id;
        this.title = lecture.title;
        this.name = lecture.title;
        this.startTime = lecture.createdAt;
        this.endTime = lecture.createdAt + lecture.durationMs;
        this.time = lecture.createdAt;
        this.durationMs = lecture.durationMs;
        this.status = statusOf(lecture.status);
        this.progress = lecture.progressText;
        this.errorMessage = lecture.errorMessage;
        this.subtitle = lecture.course;
        this.audioPath = lecture.audioPath;
        this.kind = lecture.kind;
        this.language = lecture.summaryLanguage;
        this.guide = lecture.guide;
        this.respondentId = lecture.respondentId;
        this.summary = summary;
        this.course = lecture.course;
        this.hints = lecture.hints;
        this.a = id;
        this.b = title;
        this.c = startTime;
        this.d = durationMs;
        this.f = status;
        this.g = progress;
        this.k = subtitle;
        this.p = guide;
    }

    public LectureInfo(Lecture lecture) {
        this(lecture, null);
    }

    /** The status column as a LectureStatus; an unknown value reads as ERROR. */
    public static LectureStatus statusOf(String status) {
        for (LectureStatus value : LectureStatus.values()) {
            if (value.name().equals(status)) {
                return value;
            }
        }
        return LectureStatus.ERROR;
    }

    public boolean isInterview() {
        return "INTERVIEW".equals(kind);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LectureInfo)) {
            return false;
        }
        LectureInfo that = (LectureInfo) other;
        return id.equals(that.id) && title.equals(that.title) && durationMs == that.durationMs && status == that.status
                && Intrinsics.areEqual(progress, that.progress) && Intrinsics.areEqual(subtitle, that.subtitle)
                && Intrinsics.areEqual(summary, that.summary) && audioPath.equals(that.audioPath)
                && Intrinsics.areEqual(respondentId, that.respondentId);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        return "LectureInfo(id=" + id + ", title=" + title + ", status=" + status + ")";
    }
}
