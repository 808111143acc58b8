/*
 * Shows an interview's analysis as text lines: the respondent's name when given, the summary, then
 * one bulleted line for each insight, need and pain, in that order.
 */
package unnamed

/** An interview's analysis page: its summary and what it found, each a line. */
fun AnalysisView(result: AnalysisResult, respondentName: String?, onSeek: t21?, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(0x414e4c59)
    val analysis = result.analysis
    if (respondentName != null) Nodes.text(c, respondentName, null, Colors.UNSPECIFIED, null, 0, 0, true, 1)
    Nodes.text(c, analysis.summary, null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
    // The three lists are joined first, so the group keys run on across them: two insights and one
    // need get keys 0, 1 and 2.
    for ((index, item) in (analysis.insights + analysis.needs + analysis.pains).withIndex()) {
        c.startMovableGroup(0x51554f54, index)
        Nodes.text(c, "• " + item.text, null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
        c.endGroup()
    }
    c.endRestartGroup()
}
