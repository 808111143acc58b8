package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * The lecture screen's share helper: a lecture's transcript as text (by speaker, with its times),
 * its Markdown export, and the chooser that hands a file to another app through a content URI the
 * app grants read access to.
 */
class LectureSharer(@JvmField val context: Context, private val repository: LectureRepository) {
    /** The transcript as lines of "[m:ss] Speaker: text" (the speaker left out when unknown). */
    suspend fun transcriptText(lecture: LectureInfo): String {
        val speakers = repository.getSpeakers(lecture.id)
        val names = speakers.associate { it.id to it.displayName } + speakers.associate { it.label to it.displayName }
        return repository.getSegments(lecture.id).joinToString("\n") { segment ->
            val speaker = segment.speakerId?.let { names[it] ?: it }
            val time = "[" + formatClock(segment.startMs) + "]"
            if (speaker == null) "$time ${segment.text}" else "$time $speaker: ${segment.text}"
        }
    }

    /** The lecture as a Markdown document: title, date and course, summary, transcript. */
    suspend fun markdown(lecture: LectureInfo): String {
        val out = StringBuilder("# ").append(lecture.title).append("\n\n")
        out.append(defaultTitle(context, lecture.startTime))
        if (!lecture.subtitle.isNullOrBlank()) out.append(" · ").append(lecture.subtitle)
        out.append("\n\n")
        val summary = repository.summaryDao.load(lecture.id)?.text
        if (!summary.isNullOrBlank()) {
            out.append("## ").append(context.getString(com.jalteno.app.R.string.tab_summary)).append("\n\n")
            out.append(summary.trim()).append("\n\n")
        }
        val transcript = transcriptText(lecture)
        if (transcript.isNotEmpty()) {
            out.append("## ").append(context.getString(com.jalteno.app.R.string.tab_transcript)).append("\n\n")
            transcript.lines().forEach { out.append(it).append("\n\n") }
        }
        return out.toString()
    }

    /** A chooser sending [file] as [mimeType], titled [title]. */
    fun shareIntent(file: File, mimeType: String, title: String): Intent {
        if (!file.isFile) throw java.io.FileNotFoundException(file.name)
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TITLE, title)
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    companion object {
        const val AUTHORITY = "com.jalteno.app.files"

        /** m:ss, or h:mm:ss from an hour on. */
        @JvmStatic
        fun formatClock(ms: Long): String {
            val total = ms / 1000
            val h = total / 3600
            val m = total % 3600 / 60
            val s = total % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
        }
    }
}
