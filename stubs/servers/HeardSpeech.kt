package servers

import org.mp4parser.IsoFile
import java.io.ByteArrayInputStream
import java.nio.channels.Channels
import java.util.Locale

/**
 * What the stand-in transcription services "hear" in a recording: its length, read from the
 * file's MP4/M4A header (isoparser; other bytes count at 48 kbps, the app's recording rate), cut
 * into pieces of at most 30 seconds. Each piece is a sentence in the requested language (English
 * or Russian; English for any other) naming its place in the recording. [kind] is "lecture",
 * "interview" (an interviewer asking, a respondent answering, in turns) or "recording".
 */
class HeardSpeech(audio: ByteArray, language: String?, val kind: String) {
    val durationMs: Long = durationOf(audio)

    /** The requested language code; "en" when none or "auto" was asked for. */
    val language: String = language?.trim()?.lowercase()?.takeUnless { it.isEmpty() || it == "auto" } ?: "en"

    val pieces: List<Piece> = (0 until (durationMs + PIECE_MS - 1) / PIECE_MS).map { i ->
        val start = i * PIECE_MS
        val end = minOf(durationMs, start + PIECE_MS)
        val speaker = if (kind == "interview") (i % 2 + 1).toInt() else 1
        Piece(start, end, speaker, sentence(i.toInt() + 1, speaker, clock(start), clock(end)))
    }

    val speakers: List<Int> get() = pieces.map { it.speaker }.distinct()

    val text: String get() = pieces.joinToString(" ") { it.text }

    fun role(speaker: Int): String = when {
        kind == "lecture" -> "lecturer"
        kind != "interview" -> "speaker"
        speaker == 1 -> "interviewer"
        else -> "respondent"
    }

    private fun sentence(n: Int, speaker: Int, from: String, to: String): String {
        val ru = language == "ru"
        return when {
            kind == "interview" && speaker == 1 ->
                if (ru) "Что было в части $n интервью, с $from до $to?" else "What happened in part $n of the interview, from $from to $to?"
            kind == "interview" ->
                if (ru) "В части $n интервью, с $from до $to, вот мой ответ." else "In part $n of the interview, from $from to $to, this is my answer."
            ru -> "Часть $n ${if (kind == "lecture") "лекции" else "записи"}, с $from до $to."
            else -> "Part $n of the $kind, from $from to $to."
        }
    }

    class Piece(val startMs: Long, val endMs: Long, val speaker: Int, val text: String) {
        /** The piece's words, each with its start and end, spread evenly over the piece. */
        fun words(): List<Triple<String, Long, Long>> {
            val words = text.split(' ')
            val step = (endMs - startMs) / words.size
            return words.mapIndexed { i, word -> Triple(word, startMs + i * step, startMs + (i + 1) * step) }
        }
    }

    companion object {
        const val PIECE_MS = 30_000L
        private const val BYTES_PER_SECOND = 6_000L

        /** "mm:ss", or "h:mm:ss" from an hour on. */
        @JvmStatic
        fun clock(ms: Long): String {
            val s = ms / 1000
            return if (s >= 3600) String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
            else String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60)
        }

        @JvmStatic
        fun durationOf(audio: ByteArray): Long {
            if (audio.size >= 8 && String(audio, 4, 4, Charsets.ISO_8859_1) == "ftyp") {
                runCatching {
                    IsoFile(Channels.newChannel(ByteArrayInputStream(audio))).use { file ->
                        file.movieBox?.movieHeaderBox?.let { it.duration * 1000 / it.timescale }
                    }
                }.getOrNull()?.let { return it }
            }
            return audio.size * 1000L / BYTES_PER_SECOND
        }
    }
}
