/*
 * Holds one stored analysis for a lecture: its JSON, language, model and creation time, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class InterviewAnalysisEntity {
    public final String lectureId;
    public final String json;
    public final String language;
    public final String model;
    public final long createdAt;

    public InterviewAnalysisEntity(String lectureId, String json, String language, String model, long createdAt) {
        // Each getClass() call throws a NullPointerException if its argument is null, so only
        // createdAt may be missing a real value.
        lectureId.getClass();
        json.getClass();
        language.getClass();
        model.getClass();
        this.lectureId = lectureId;
        this.json = json;
        this.language = language;
        this.model = model;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterviewAnalysisEntity)) {
            return false;
        }
        InterviewAnalysisEntity entity = (InterviewAnalysisEntity) other;
        // Entities are equal only if all four strings and createdAt match, so the same lecture
        // analysed at two times gives two distinct values.
        return Intrinsics.areEqual(this.lectureId, entity.lectureId) && Intrinsics.areEqual(this.json, entity.json) && Intrinsics.areEqual(this.language, entity.language) && Intrinsics.areEqual(this.model, entity.model) && this.createdAt == entity.createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds the strings in field order with a factor of 31 through HashCodes.mix, then adds
        // the hash of createdAt.
        return Long.hashCode(this.createdAt) + HashCodes.mix(HashCodes.mix(HashCodes.mix(this.lectureId.hashCode() * 31, 31, this.json), 31, this.language), 31, this.model);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.newBuilder("InterviewAnalysisEntity(lectureId=", this.lectureId, ", json=", this.json, ", language=");
        StringConcat.appendAll(builder, this.language, ", model=", this.model, ", createdAt=");
        return StringConcat.finish(this.createdAt, ")", builder);
    }
}
