package unnamed

/** The languages the interview report has labels in (InterviewLabels). */
enum class Language(val code: String) {
    ENGLISH("en"),
    RUSSIAN("ru");

    /** The report's headings and names in this language. */
    val labels: InterviewLabels get() = InterviewLabels.DEFAULT_OPTIONS.invoke(code) as InterviewLabels

    companion object {
        /** The language of a summary language code: Russian for "ru", English for any other ("auto" too). */
        @JvmStatic
        fun fromCode(code: String?): Language = if (code?.trim()?.lowercase() == "ru") RUSSIAN else ENGLISH
    }
}

/** A summary language code as the prompts write it ("en" gives "English"; TranscriptionPrompt.languageName). */
fun languageName(code: String): String = TranscriptionPrompt.languageName(code)
