package servers

import kotlinx.serialization.json.JsonObject

/**
 * What [GeminiServer] and [AppServer] write when asked to summarise or analyse a transcript (lines
 * like "[mm:ss] Speaker: text"; in a prompt, after "Transcript:"): a Markdown study summary (the
 * title, from a prompt `titled "..."`, key points quoted from the transcript with their timecodes) or an
 * interview analysis JSON (the speaker asking questions is the interviewer, the one who speaks
 * most of the others the respondent; quotes, insights and guide answers are taken from their
 * lines; what cannot be read off the lines stays null or empty).
 */
internal class TranscriptDigest(private val title: String, transcript: String, guide: String) {
    class Line(val time: String?, val speaker: String?, val text: String)

    /** The title, transcript and guide a Gemini prompt holds. */
    constructor(prompt: String) : this(
        TITLE.find(prompt)?.groupValues?.get(1).orEmpty(),
        prompt.substringAfter("\nTranscript:\n"),
        prompt.substringAfter(GUIDE, "").substringBefore("\n\n"),
    )

    private val lines: List<Line> = run {
        var time: String? = null
        transcript.lines().filter { it.isNotBlank() }.map { raw ->
            val m = LINE.matchEntire(raw.trim())!!
            time = m.groups[1]?.value ?: time
            Line(time, m.groups[2]?.value?.trim(), m.groupValues[3].trim())
        }
    }

    private val guide: List<String> = guide.lines()
        .map { it.trim().trimStart('-', '*', '•', ' ').replace(NUMBERING, "") }.filter { it.isNotBlank() }

    fun summary(): String = buildString {
        append("# ").append(title).append("\n\n## Key points\n")
        for (line in sample(lines, 15)) {
            append("- ").append(line.text)
            line.time?.let { append(" [").append(it).append(']') }
            append('\n')
        }
    }

    fun analysis(): JsonObject {
        val speakers = lines.mapNotNull { it.speaker }.distinct()
        val interviewer = lines.firstOrNull { it.text.endsWith("?") }?.speaker ?: speakers.firstOrNull()
        val respondent = speakers.filter { it != interviewer }.maxByOrNull { s -> lines.count { it.speaker == s } } ?: interviewer
        val answers = lines.filter { it.speaker == respondent }
        val questions = lines.filter { it.speaker == interviewer && it.text.endsWith("?") }
        val guideAnswers = guide.map { question -> question to answerTo(question, interviewer) }
        val stages = listOf("intro", "project", "rapport", "stories", "emotions", "questions", "thanks").map { stage ->
            if (stage == "questions" && questions.isNotEmpty()) {
                mapOf("stage" to stage, "present" to true, "time" to questions.first().time, "note" to "${questions.size} questions asked")
            } else {
                mapOf("stage" to stage, "present" to false, "time" to null, "note" to "not found in the transcript")
            }
        }
        return StandInServer.obj(
            "summary" to "The respondent ($respondent) speaks ${answers.size} times" +
                (answers.firstOrNull()?.time?.let { " from $it to ${answers.last().time}" } ?: "") +
                "; the interviewer ($interviewer) asks ${questions.size} questions.",
            "respondent" to listOf("name", "age", "gender", "city", "occupation", "position", "experience").associateWith { null },
            "empathy_map" to listOf("can", "loves", "dreams", "fears", "confused", "no_time", "category", "confident").associateWith { emptyList<Any>() },
            "insights" to sample(answers, 3).map { mapOf("text" to words(it.text, 12), "quote" to words(it.text, 30, ""), "time" to it.time) },
            "needs" to emptyList<Any>(),
            "pains" to emptyList<Any>(),
            "objections" to emptyList<Any>(),
            "quotes" to sample(answers, 10).map { mapOf("text" to words(it.text, 30, ""), "time" to it.time, "speaker" to it.speaker) },
            "guide_answers" to guideAnswers.map { (question, answer) ->
                mapOf("question" to question, "answer" to answer?.text.orEmpty(), "time" to answer?.time)
            },
            "follow_up" to guideAnswers.filter { it.second == null }.map { it.first },
            "interview_flow" to mapOf("stages" to stages, "issues" to emptyList<Any>(), "tips" to emptyList<Any>()),
        )
    }

    /** The line after the interviewer's line sharing most words with [question], if any shares one. */
    private fun answerTo(question: String, interviewer: String?): Line? {
        val wanted = keyWords(question)
        val asked = lines.withIndex().filter { it.value.speaker == interviewer }
            .maxByOrNull { (_, line) -> keyWords(line.text).count { it in wanted } }
            ?.takeIf { (_, line) -> keyWords(line.text).any { it in wanted } } ?: return null
        return lines.drop(asked.index + 1).firstOrNull { it.speaker != interviewer }
    }

    private companion object {
        val TITLE = Regex("titled \"(.*?)\"\\.")
        val LINE = Regex("""(?:\[((?:\d{1,2}:)?\d{1,2}:\d{2})]\s*)?(?:([^:\[\]?.!]{1,40}):\s+)?(.*)""")
        const val GUIDE = "Interview guide (questions the interviewer planned to ask):\n"
        val NUMBERING = Regex("""^\d+[.)]\s*""")

        fun keyWords(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 4 }.toSet()

        fun words(text: String, n: Int, more: String = "…"): String =
            text.split(' ').let { if (it.size <= n) text else it.take(n).joinToString(" ") + more }

        fun <T> sample(items: List<T>, n: Int): List<T> =
            if (items.size <= n) items else (0 until n).map { items[it * items.size / n] }
    }
}
