package unnamed

/** The summary language setting. */
object SummaryLanguage {
    /** The language code summaries are written in when neither the request nor the recording names one. */
    @JvmStatic
    fun defaultFor(settings: AppSettings): String = settings.summaryLanguage
}
