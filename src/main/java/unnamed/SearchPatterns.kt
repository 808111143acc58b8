package unnamed

/** Patterns of the lecture search. */
object SearchPatterns {
    /** Splits a search text into its terms: runs of whitespace and of the FTS query syntax characters. */
    val termSeparator = Regex("[\\s\"*()^:-]+")
}
