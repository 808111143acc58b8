package unnamed

/** One item of an interview's analysis view: its [title], the [quote] behind it, a [detail] line and nested [children]. */
class AnalysisItem(
    @JvmField val title: String,
    @JvmField val quote: String?,
    @JvmField val detail: String?,
    @JvmField val children: List<*>,
)
