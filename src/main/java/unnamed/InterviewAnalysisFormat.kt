/*
 * Renders an interview analysis as one Markdown document. The title, summary and respondent
 * sections always appear, with the language's no-data text when empty. Every later section is
 * written only when its list has entries. Each heading starts with "\n", which leaves a blank line
 * between sections. The helpers section, quoteItems and item share the caller's builder and write
 * bullets as "text — «quote» [time]".
 */
package unnamed

/**
 * An interview's analysis as Markdown, with [language]'s headings (InterviewLabels): the text
 * kept as the interview's summary, searched and exported. Sections without content are left out;
 * a stage the interview lacked is marked so.
 */
fun formatInterviewAnalysis(analysis: InterviewAnalysis, title: String, language: Language): String {
    val labels = language.labels
    val out = StringBuilder()
    out.append("# ").append(title).append("\n\n")
    out.append("## ").append(labels.summary).append("\n\n")
    out.append(analysis.summary.ifBlank { labels.noData }).append("\n")

    // Walks RespondentField in declaration order, so profile lines keep that order whatever the
    // map's order is. Fields missing from the map are skipped.
    val profile = RespondentField.values().mapNotNull { field ->
        analysis.respondent[field]?.let { value -> "- **${labels.profile[field]}**: ${item(value.value, value.quote, value.time)}" }
    }
    out.append("\n## ").append(labels.respondent).append("\n\n")
    if (profile.isEmpty()) out.append(labels.noData).append("\n") else profile.forEach { out.append(it).append("\n") }

    // Only non-empty cells get a sub-heading. If every cell is empty, the empathy map heading is
    // left out too.
    val cells = EmpathyKey.values().filter { analysis.empathy[it].isNotEmpty() }
    if (cells.isNotEmpty()) {
        out.append("\n## ").append(labels.empathyMap).append("\n")
        for (cell in cells) {
            out.append("\n### ").append(labels.cells[cell]).append("\n\n")
            quoteItems(out, analysis.empathy[cell])
        }
    }
    // These four sections share one shape: a heading and bullets, or nothing at all when the list
    // is empty.
    section(out, labels.insights, analysis.insights)
    section(out, labels.needs, analysis.needs)
    section(out, labels.pains, analysis.pains)
    section(out, labels.objections, analysis.objections)

    if (analysis.quotes.isNotEmpty()) {
        out.append("\n## ").append(labels.quotes).append("\n\n")
        for (quote in analysis.quotes) {
            // A quote with text Hi, speaker R and time 01:02 renders as - «Hi» — R [01:02].
            out.append("- «").append(quote.text).append("»")
            quote.speaker?.let { out.append(" — ").append(it) }
            quote.time?.let { out.append(" [").append(it).append("]") }
            out.append("\n")
        }
    }
    if (analysis.guideAnswers.isNotEmpty()) {
        out.append("\n## ").append(labels.guide).append("\n\n")
        for (answer in analysis.guideAnswers) {
            // A blank answer shows the no-data text, so the question is still listed.
            out.append("- **").append(answer.question).append("** ").append(answer.answer.ifBlank { labels.noData })
            answer.time?.let { out.append(" [").append(it).append("]") }
            out.append("\n")
        }
    }
    if (analysis.followUp.isNotEmpty()) {
        out.append("\n## ").append(labels.followUps).append("\n\n")
        analysis.followUp.forEach { out.append("- ").append(it).append("\n") }
    }

    val flow = analysis.interviewFlow
    // The flow heading appears when any of stages, issues or tips has entries. Issues and tips
    // each get their own sub-heading only when they are non-empty.
    if (flow.stages.isNotEmpty() || flow.issues.isNotEmpty() || flow.tips.isNotEmpty()) {
        out.append("\n## ").append(labels.flow).append("\n\n")
        for (stage in flow.stages) {
            out.append("- ").append(if (stage.present) "✓ " else "✗ ").append(labels.stages[stage.stage])
            // A present stage shows its time when known. A missing stage shows the stage-missing
            // text instead and never its time.
            if (stage.present) stage.time?.let { out.append(" [").append(it).append("]") } else out.append(": ").append(labels.stageMissing)
            stage.note?.let { out.append(" — ").append(it) }
            out.append("\n")
        }
        if (flow.issues.isNotEmpty()) {
            out.append("\n### ").append(labels.issues).append("\n\n")
            quoteItems(out, flow.issues)
        }
        if (flow.tips.isNotEmpty()) {
            out.append("\n### ").append(labels.tips).append("\n\n")
            flow.tips.forEach { out.append("- ").append(it).append("\n") }
        }
    }
    // Trim drops the newline after the last section.
    return out.toString().trim()
}

private fun section(out: StringBuilder, heading: String, items: List<QuoteItem>) {
    if (items.isEmpty()) return
    out.append("\n## ").append(heading).append("\n\n")
    quoteItems(out, items)
}

/**
 * Writes one bullet per item, in list order, through item.
 */
private fun quoteItems(out: StringBuilder, items: List<QuoteItem>) {
    items.forEach { out.append("- ").append(item(it.text, it.quote, it.time)).append("\n") }
}

/** "text — «quote» [time]", each part only when known. */
private fun item(text: String, quote: String?, time: String?): String = buildString {
    append(text)
    quote?.let { append(" — «").append(it).append("»") }
    time?.let { append(" [").append(it).append("]") }
}
