package unnamed

/** An interview analysis's empathy map: the items of each cell; a cell without items is empty. */
data class Empathy(
    @JvmField val cells: Map<EmpathyKey, List<QuoteItem>>,
) {
    operator fun get(key: EmpathyKey): List<QuoteItem> = cells[key].orEmpty()
}
