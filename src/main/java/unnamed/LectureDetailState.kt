package unnamed

import java.io.File

/** What the lecture screen shows: the lecture, its transcript and speakers, its summary and its audio. */
data class LectureDetailState(
    @JvmField val lecture: LectureInfo? = null,
    @JvmField val segments: List<SegmentEntity> = emptyList(),
    @JvmField val speakers: List<SpeakerEntity> = emptyList(),
    @JvmField val summary: SummaryEntity? = null,
    @JvmField val audio: AudioInfo = AudioInfo(null, false, false, false, 0L, 0L),
    @JvmField val analysis: AnalysisResult? = null,
    @JvmField val respondent: RespondentModel? = null,
)

/** The transcript was put on the clipboard. */
object TextCopied

/** A file is ready to share: the chooser intent to start. */
class ShareRequested(@JvmField val intent: android.content.Intent?)

/** An export or share could not be made; [message] says why. */
class ExportFailed(@JvmField val message: String)

/** The Markdown export was written to [file]. */
class Exported(@JvmField val file: File)

/** The forms a lecture can be exported in. */
enum class ExportFormat { MARKDOWN }
