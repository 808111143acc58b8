/*
 * Immutable record of four strings: lecture id, kind, chunk index and text. Equality and hashing
 * cover all four fields.
 */
package unnamed;

public final class LectureFtsEntity {
    public final String chunkIndex;
    public final String kind;
    public final String lectureId;
    public final String text;

    public LectureFtsEntity(String lectureId, String kind, String chunkIndex, String text) {
        this.lectureId = lectureId;
        this.kind = kind;
        this.chunkIndex = chunkIndex;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LectureFtsEntity)) {
            return false;
        }
        LectureFtsEntity lectureFtsEntity = (LectureFtsEntity) obj;
        if (!NullSafe.areEqual(this.lectureId, lectureFtsEntity.lectureId)) {
            return false;
        }
        // kind is compared with equals directly, so it must be non-null here; the other fields go
        // through NullSafe.areEqual.
        if (!this.kind.equals(lectureFtsEntity.kind)) {
            return false;
        }
        return NullSafe.areEqual(this.chunkIndex, lectureFtsEntity.chunkIndex) && NullSafe.areEqual(this.text, lectureFtsEntity.text);
    }

    public final int hashCode() {
        // Calls hashCode directly on text and lectureId, so this throws NullPointerException if
        // either is null, even though equals accepts null for them.
        return this.text.hashCode() + EntityHelpers.combineHash(EntityHelpers.combineHash(this.lectureId.hashCode() * 31, 31, this.kind), 31, this.chunkIndex);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.begin("LectureFtsEntity(lectureId=", this.lectureId, ", kind=", this.kind, ", chunkIndex=");
        return EntityHelpers.finishString(builder, this.chunkIndex, ", text=", this.text, ")");
    }
}
