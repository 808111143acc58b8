/*
 * A launch target that carries one lecture id, and is compared, hashed and printed by that id
 * alone.
 */
package unnamed;

/** The launch target "open this lecture" (extra open_lecture_id). */
public class OpenLecture implements LaunchTarget {
    public final String lectureId;

    public OpenLecture(String lectureId) {
        this.lectureId = lectureId;
    }

    @Override
    public boolean equals(Object other) {
        // lectureId is expected to be non-null, since equals and hashCode call its methods.
        return other instanceof OpenLecture && lectureId.equals(((OpenLecture) other).lectureId);
    }

    @Override
    public int hashCode() {
        return lectureId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenLecture(lectureId=" + lectureId + ")";
    }
}
