package unnamed

import android.app.Application
import android.os.Looper
import com.jalteno.app.data.db.JalteNoDatabase
import com.jalteno.app.data.db.JalteNoDatabase_Impl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings' storage section: the space the recordings and caches take, and clearing the caches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: JalteNoDatabase = BaseDatabase.open(context, JalteNoDatabase_Impl(), "jalteno.db")
    private val sync = SyncEngine(db.syncMetaDao)
    private val parts = InterviewRepository2(
        context, db.interviewPartDao, db.interviewPhotoDao, db.lectureDao, db.transcriptDao, db.speakerDao,
        db.interviewAnalysisDao, db.respondentDao, sync, Preferences(),
    )
    private val repository = LectureRepository(
        context, db.lectureDao, db.speakerDao, db.transcriptDao, db.summaryDao, db.chunkProgressDao, db.ftsDao,
        db.ftsDao, object : TranscriptionQueue {}, parts, sync,
    )

    @After
    fun close() = db.close()

    private fun await(viewModel: StorageViewModel, done: (StorageStats) -> Boolean): StorageStats {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.stats.value?.let { if (done(it)) return it }
            assertTrue("timed out: ${viewModel.stats.value}", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun theSectionCountsRecordingsAndCachesAndClearingFreesTheCachesOnly() {
        val audio = runBlocking {
            repository.createRecording("a", "Linear algebra", 1000, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
        }
        javaClass.getResourceAsStream("/media/lecture.m4a")!!.use { input -> audio.outputStream().use { input.copyTo(it) } }
        runBlocking { repository.updateStatus("a", LectureStatus.PROCESSING, null, null) }
        val working = File(context.cacheDir, "chunks/a/0.m4a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        val stale = File(context.cacheDir, "chunks/gone/0.m4a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2000)) }
        val export = File(context.cacheDir, "exports/Linear algebra.md").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }
        val viewModel = StorageViewModel(context, repository, InterviewSyncScheduler(context, AppSettingsRepository(context), CoroutineScope(Dispatchers.IO)))

        viewModel.start()
        val before = await(viewModel) { true }
        assertEquals(audio.length(), before.recordingsBytes)
        assertEquals(3300L, before.cacheBytes)
        assertTrue(before.databaseBytes > 0)

        viewModel.clearCaches()
        val after = await(viewModel) { it.cacheBytes != 3300L }
        // the chunks of a lecture being processed stay; the others and the exports go
        assertEquals(1000L, after.cacheBytes)
        assertTrue(working.exists())
        assertFalse(stale.exists())
        assertFalse(export.exists())
        assertEquals(audio.length(), after.recordingsBytes)
        assertTrue(audio.exists())
    }
}
