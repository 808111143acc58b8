package unnamed

/**
 * How the pipeline names a recording's speakers: [generic] for the one speaker of an engine that
 * does not tell speakers apart, [numbered] ("Speaker %d") for the others, [interviewer] (or the
 * lecturer) for the first whose description matches [interviewerRegex], [respondent] (or the
 * student) for the first matching [respondentRegex] and [respondentNumbered] ("Respondent %d")
 * for the next ones. A null pattern means SpeakerIds' lecture default.
 */
class SpeakerLabels(
    val generic: String,
    val numbered: String,
    val interviewer: String,
    val respondent: String,
    val respondentNumbered: String,
    val interviewerRegex: String?,
    val respondentRegex: String?,
) {
    /** TranscriptionPipeline's name for [generic]. */
    val defaultName: String get() = generic

    /** TranscriptionPipeline's name for [numbered]. */
    val numberedName: String get() = numbered

    /** TranscriptionPipeline's name for [interviewer]. */
    val primaryName: String get() = interviewer

    /** TranscriptionPipeline's name for [respondent]. */
    val secondaryName: String get() = respondent

    /** TranscriptionPipeline's name for [respondentNumbered]. */
    val numberedSecondaryName: String get() = respondentNumbered

    /** TranscriptionPipeline's name for [interviewerRegex]. */
    val primaryPattern: String? get() = interviewerRegex

    /** TranscriptionPipeline's name for [respondentRegex]. */
    val secondaryPattern: String? get() = respondentRegex
}
