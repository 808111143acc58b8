package unnamed

/**
 * An interview's analysis as its analysis page shows it, with how the interview went as the
 * analysis view reads it: the stages (a), the issues (b) and the tips (c).
 */
class AnalysisResult(@JvmField val analysis: InterviewAnalysis) {
    @JvmField val a: ArrayList<FlowItem> = analysis.interviewFlow.stages.mapTo(ArrayList()) { FlowItem(it) }
    @JvmField val b: ArrayList<IssueItem> = analysis.interviewFlow.issues.mapTo(ArrayList()) { IssueItem(it) }
    @JvmField val c: ArrayList<String> = ArrayList(analysis.interviewFlow.tips)
}
