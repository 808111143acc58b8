/*
 * Each call to invoke builds a new DAO over the captured database and picks its class by the kind
 * fixed at construction. One class therefore supplies all eleven DAO types. Nothing is cached
 * here, so a caller that wants a single shared instance has to keep the result itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compiled lambdas that build the database's DAOs, one per kind: 0 LectureDao, 1 InterviewPhotoDao,
 * 2 SyncMetaDao, 3 SpeakerDao, 4 TranscriptDao, 5 SummaryDao, 6 ChunkProgressDao, 7 LectureFtsDao,
 * 8 RespondentDao, 9 InterviewAnalysisDao, 10 InterviewPartDao.
 */
public final class DaoFactory implements Function0<Object> {
    public final BaseDatabase database;
    public final byte kind;

    public DaoFactory(BaseDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds outside 0 to 9 are never rejected. Kind 10, a negative byte and anything above 10
        // all fall to the default and get an InterviewPartDao.
        switch (kind) {
            case 0:
                return new LectureDao(database);
            case 1:
                return new InterviewPhotoDao(database);
            case 2:
                return new SyncMetaDao(database);
            case 3:
                return new SpeakerDao(database);
            case 4:
                return new TranscriptDao(database);
            case 5:
                return new SummaryDao(database);
            case 6:
                return new ChunkProgressDao(database);
            case 7:
                return new LectureFtsDao(database);
            case 8:
                return new RespondentDao(database);
            case 9:
                return new InterviewAnalysisDao(database);
            default:
                return new InterviewPartDao(database);
        }
    }
}
