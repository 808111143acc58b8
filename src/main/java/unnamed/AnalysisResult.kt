package unnamed

/** How an interview went, as its analysis view reads it: the stages (a), the issues (b) and the tips (c). */
class AnalysisResult(flow: InterviewFlow) {
    @JvmField val a: ArrayList<FlowItem> = flow.stages.mapTo(ArrayList()) { FlowItem(it) }
    @JvmField val b: ArrayList<IssueItem> = flow.issues.mapTo(ArrayList()) { IssueItem(it) }
    @JvmField val c: ArrayList<String> = ArrayList(flow.tips)
}
