/*
 * Exercises TranscriptParser's two entry points. parseTranscript reads a fenced JSON answer into
 * speakers, segments and languages for a recording of known length. groupCues merges timed word
 * cues into segments. The expected values record the normalisation rules the parser keeps.
 */
package dev.selteren.engine

import dev.selteren.engine.transcription.TranscriptParser
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Cue
import unnamed.Segment
import unnamed.Speaker

class TranscriptParserTest {

    @Test
    fun readsAFencedTranscriptWithSpeakersSegmentsAndLanguages() {
        val answer = """
            ```json
            {"languages":[" RU","en","ru"],
             "speakers":[{"id":"s1","description":" lecturer "},{"id":"Speaker 1","description":"again"},{"id":"spk-2"}],
             "segments":[{"start":"00:05","end":"00:12","speaker":"S1","text":" Hello ."},
                         {"start":"bad","speaker":"spk_2","text":"Next"},
                         {"start":"00:50","end":"00:40","speaker":"S1","text":"late"},
                         {"start":"00:01","end":"00:02","speaker":"S1","text":"   "}]}
            ```
        """.trimIndent()

        // 45_000 is the recording length in ms; times past it are clamped to it, and "mm:ss" times
        // like "00:05" become 5_000.
        val transcript = TranscriptParser.parseTranscript(45_000L, answer)

        // Speaker ids are normalised, so "s1" and "Speaker 1" both become S1 and only the first,
        // trimmed description is kept; "spk-2" becomes S2 with none.
        assertEquals(listOf(Speaker("S1", "lecturer"), Speaker("S2", null)), transcript.speakers)
        // The fourth segment has blank text and is dropped, so only three remain.
        assertEquals(
            listOf(
                Segment(5_000, 12_000, "S1", "Hello ."),
                // no parsable start: begins where the previous ended, lasts ten seconds
                Segment(12_000, 22_000, "S2", "Next"),
                // clamped to the duration, and an inverted range collapses
                Segment(45_000, 45_000, "S1", "late"),
            ),
            transcript.segments,
        )
        // Languages are trimmed, lower-cased and de-duplicated in first-seen order: " RU", "en",
        // "ru" give ru, en.
        assertEquals(listOf("ru", "en"), transcript.languages)
    }

    @Test
    fun groupsCuesBySpeakerGapAndSpan() {
        val cues = arrayListOf(
            Cue(0, 500, "Good", "S1"),
            Cue(600, 900, "morning ,", "S1"),
            Cue(950, 960, "  ", "S2"),
            Cue(1000, 1400, "everyone", "S1"),
            Cue(3000, 3500, "Hi", "S1"),
            Cue(3600, 4000, "there", "S2"),
        )

        // Good (0–500), morning (600–900) and everyone (1000–1400) join, since the blank S2 cue at
        // 950 is skipped and does not split them. "morning ," loses its space before the comma. Hi
        // starts a new group after a 1600 ms gap despite the same speaker, and "there" starts
        // another on the change to S2.
        val groups = TranscriptParser.groupCues(cues)

        assertEquals(
            listOf(
                Segment(0, 1400, "S1", "Good morning, everyone"),
                Segment(3000, 3500, "S1", "Hi"),
                Segment(3600, 4000, "S2", "there"),
            ),
            groups,
        )
    }
}
