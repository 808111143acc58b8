/*
 * Imports audio picked through a document provider and checks the lectures that result.
 * PickedFiles is a Robolectric ContentProvider serving files copied under filesDir/picked. It
 * reports their name and size in query and a MIME type chosen by the test in getType, and pick
 * registers both it and an input stream for each content URI. AudioImportTest builds the app
 * tables and an importer on a supervisor IO scope, orders the picked URIs with expandUris, imports
 * each one, then checks the lectures, recordings and temporary files. After each test the scope is
 * cancelled and the database closed.
 */
package unnamed

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Files a document provider describes: content://jalteno.test.files/<name>, typed by the test. */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    /**
     * Returns one row for any URI, ignoring projection and selection; a missing file reports size
     * 0, since File.length returns 0.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val file = file(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file.name, file.length())) }
    }

    /**
     * A name never picked gives a null type.
     */
    override fun getType(uri: Uri): String? = types[uri.lastPathSegment.orEmpty()]

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * The map lives in the companion, so it is shared by all provider instances; picking a
         * name again replaces its type.
         */
        private val types = mutableMapOf<String, String>()
        /**
         * A getter, so the folder follows the Application of the current test.
         */
        private val dir get() = File(RuntimeEnvironment.getApplication().filesDir, "picked")

        /**
         * lastPathSegment is decoded, so the encoded "Part%2010.m4a" maps back to the file "Part
         * 10.m4a".
         */
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

        /** [content] offered as the document [name] of [type], as a picker returns it. */
        fun pick(name: String, type: String, content: File): Uri {
            // Registering on each pick makes the provider reachable under this authority in the
            // current test.
            Robolectric.setupContentProvider(PickedFiles::class.java, "jalteno.test.files")
            content.copyTo(File(dir, name), overwrite = true)
            types[name] = type
            // Uri.encode escapes the space in names like "Part 10.m4a".
            val uri = Uri.parse("content://jalteno.test.files/" + Uri.encode(name))
            // what the provider's file descriptor would stream
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file(uri).inputStream() }
            return uri
        }
    }
}

/** Lectures imported from picked audio files, through AudioImporter and AudioUploadCoroutine kind 0. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioImportTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val input = File("src/test/resources/media/lecture.m4a").absoluteFile
    private val tables = AppTables(app)
    private val db = tables.db
    private val repository = tables.lectures
    /**
     * SupervisorJob keeps one failed background copy from cancelling the others; tearDown cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val importer = tables.importer(scope)

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
    }

    /**
     * Takes the first emission of the lecture search flow for kind LECTURE.
     */
    private fun lectures() = runBlocking { repository.searchLectures("", RecordKind.LECTURE).first() }

    /**
     * listFiles returns null for a missing folder, which orEmpty turns into no files.
     */
    private fun leftovers() = listOf(File(app.filesDir, "recordings"), File(app.cacheDir, "import"))
        .flatMap { it.listFiles()?.toList().orEmpty() }

    @Test
    fun twoPickedAudioFilesBecomeTwoLecturesInNaturalNameOrderEachWithItsDuration() = runBlocking {
        val short = File(app.cacheDir, "short.m4a")
        // Copies the first 3000 ms into a shorter file, so the two picked files differ in
        // duration.
        AudioChunker.cutByCopy(input, short, 0, 3000)
        // The files are given out of order, with different letter case and MIME types.
        val picked = listOf(PickedFiles.pick("Part 10.m4a", "audio/mp4", input), PickedFiles.pick("part 9.m4a", "audio/x-m4a", short))

        val order = importer.expandUris(picked)
        // Plain string order would put "Part 10.m4a" first ('P' sorts before 'p', and '1' before
        // '9'), so this checks a natural, case-blind sort.
        assertEquals(listOf("part 9.m4a", "Part 10.m4a"), order.map { it.lastPathSegment })
        // Imports happen one after another in that order, so ids[0] belongs to "part 9".
        val ids = order.map { importer.importAudio(null, it, null) }

        val byId = lectures().associateBy { it.id }
        assertEquals(ids.toSet(), byId.keys)
        val first = byId.getValue(ids[0])
        val second = byId.getValue(ids[1])
        // Each title is the file name without its extension.
        assertEquals("part 9" to "Part 10", first.title to second.title)
        assertEquals(listOf("RECORDED", "RECORDED"), listOf(first.status, second.status))
        assertEquals(Preferences.readDuration(short), first.durationMs)
        assertEquals(Preferences.readDuration(input), second.durationMs)
        assertTrue(first.durationMs < second.durationMs)
        // the audio is the picked file's, in the app's recordings
        assertEquals(input.length(), File(second.audioPath).length())
        assertEquals(Preferences.readDuration(short), Preferences.readDuration(File(first.audioPath)))
        // The import cache is empty after success, so temporary copies are removed.
        assertTrue(File(app.cacheDir, "import").listFiles().isNullOrEmpty())
    }

    @Test
    fun aPickedFileThatHoldsNoAudioFailsWithItsMessageAndLeavesNothingBehind() = runBlocking {
        val text = File(app.cacheDir, "notes.txt").apply { writeText("Questions for Tuesday\n") }
        val notes = PickedFiles.pick("notes.txt", "text/plain", text)
        // The same text offered under an audio MIME type passes the type check and fails only when
        // its duration is read.
        val silent = PickedFiles.pick("silence.m4a", "audio/mp4", text)

        try {
            // A non-audio type is refused with UnsupportedFormatException and the message "No
            // audio files".
            importer.importAudio(null, notes, null)
            fail("a text file was imported")
        } catch (e: UnsupportedFormatException) {
            assertEquals("No audio files", e.message)
        }
        try {
            // An audio type with unreadable content fails with IllegalStateException and the
            // message "Unknown duration".
            importer.importAudio(null, silent, null)
            fail("a file without audio was imported")
        } catch (e: IllegalStateException) {
            assertEquals("Unknown duration", e.message)
        }

        // Neither failure leaves a lecture, a row stuck in PROCESSING, or a file in recordings or
        // the import cache.
        assertTrue(lectures().isEmpty())
        assertTrue(runBlocking { db.lectureDao.getByStatus("PROCESSING") }.isEmpty())
        assertEquals(emptyList<File>(), leftovers())
    }
}
