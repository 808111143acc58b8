package unnamed

/** What could have gone better in an interview, as the analysis view reads it: the point (a), its quote (b) and time (c). */
class IssueItem(item: QuoteItem) {
    @JvmField val a: String = item.text
    @JvmField val b: String? = item.quote
    @JvmField val c: String? = item.time
}
