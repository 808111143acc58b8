package unnamed

/** What RecordingEventHandler is told about a recording's naming: a lecture's name, the default, the alternative, or an error (ErrorState). */
interface RecordingInfo2

/** A lecture's [name]; [flag]: it goes into the name field rather than to navigation. */
class LectureInfoEvent(val name: String?, val flag: Boolean) : RecordingInfo2

object DefaultEvent : RecordingInfo2

object AlternateEvent : RecordingInfo2
