package unnamed

import android.content.Context
import com.jalteno.app.data.db.JalteNoDatabase
import com.jalteno.app.data.db.JalteNoDatabase_Impl
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import java.io.File

/** The app's tables (jalteno.db) and the repositories over them, joined as the object graph joins them. */
class AppTables(private val context: Context) {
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

    /** The importer, scheduling processing over the stored keys and settings; its background copies run on [scope]. */
    fun importer(scope: CoroutineScope): AudioImporter {
        val settings = AppSettingsRepository(context)
        val keys = KeyConfigStore(context)
        val json = Json { ignoreUnknownKeys = true }
        val http = HttpClient()
        val codec = SyncLogger(json)
        val gemini = GeminiClient(GeminiService(http, codec, keys), http, codec, GeminiConfig(json, keys), AppLogger())
        val groq = GroqClient(GroqApi(http, JsonCodec(json)), JsonCodec(json), keys)
        val models = ModelSettingsSource(settings)
        val providers = ProviderRegistry(keys, GeminiTranscriber2(gemini, models), GeminiTranscriber(gemini, models), GroqTranscriber(groq, models))
        return AudioImporter(
            context, lectures, ProcessingScheduler(context, providers, settings, SessionStore(context)), Preferences(), AudioProcessor(parts), scope,
        )
    }
}

/** The settings' view model over the app's stored settings and [keys], its AI clients and its update download on one HttpClient. */
fun settingsViewModel(context: Context, keys: KeyConfigStore = KeyConfigStore(context)): SettingsViewModel {
    val settings = AppSettingsRepository(context)
    val json = Json { ignoreUnknownKeys = true }
    val http = HttpClient()
    val codec = SyncLogger(json)
    val gemini = GeminiClient(GeminiService(http, codec, keys), http, codec, GeminiConfig(json, keys), AppLogger())
    val groq = GroqClient(GroqApi(http, JsonCodec(json)), JsonCodec(json), keys)
    val scheduler = InterviewSyncScheduler(context, settings, CoroutineScope(Dispatchers.IO))
    return SettingsViewModel(context, settings, gemini, groq, keys, scheduler, SessionStore(context), http)
}

/**
 * Stores lecture [id] as processed: its recording (media/lecture.m4a, 4 s), its [summary] dated
 * [createdAt] and, given a [line], that transcript line with its speaker as S1, "Speaker 1".
 */
suspend fun LectureRepository.storeDone(id: String, title: String, createdAt: Long, summary: String, line: Segment? = null) {
    val audio = createRecording(id, title, createdAt, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
    File("src/test/resources/media/lecture.m4a").copyTo(audio, overwrite = true)
    completeRecording(id, 4000)
    if (line != null) {
        saveSegments(id, 0, arrayListOf(line))
        saveTasks(arrayListOf(TaskItem(line.speaker!!, id, "S1", "Speaker 1", null, 0)))
    }
    saveSummaryRecord(SummaryRecord(id, summary, "en", "gemini", createdAt))
    updateStatus(id, LectureStatus.DONE, null, null)
}
