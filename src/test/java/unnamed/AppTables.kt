package unnamed

import android.content.Context
import com.jalteno.app.data.db.JalteNoDatabase
import com.jalteno.app.data.db.JalteNoDatabase_Impl

/** The app's tables (jalteno.db) and the repositories over them, joined as the object graph joins them. */
class AppTables(context: Context) {
    val db: JalteNoDatabase = BaseDatabase.open(context, JalteNoDatabase_Impl(), "jalteno.db")
    val sync = SyncEngine(db.syncMetaDao)
    val parts = InterviewRepository2(
        context, db.interviewPartDao, db.interviewPhotoDao, db.lectureDao, db.transcriptDao, db.speakerDao,
        db.interviewAnalysisDao, db.respondentDao, sync, Preferences(),
    )
    val lectures = LectureRepository(
        context, db.lectureDao, db.speakerDao, db.transcriptDao, db.summaryDao, db.chunkProgressDao, db.ftsDao,
        db.ftsDao, object : TranscriptionQueue {}, parts, sync,
    )
    val interviews = InterviewRepository(db.lectureDao, db.respondentDao, db.interviewAnalysisDao, sync)
}
