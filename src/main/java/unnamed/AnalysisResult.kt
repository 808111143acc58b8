package unnamed

/** An interview's analysis as its analysis page shows it. */
class AnalysisResult(@JvmField val analysis: InterviewAnalysis)
