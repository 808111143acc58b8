package unnamed

/** The lecture's status as a short label, with its progress text while it is processed. */
fun StatusBadge(status: LectureStatus, progress: String?, modifier: Any?, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(0x53544154)
    var label = c.context.getString(LecturesScreen.statusLabel(status))
    if (status == LectureStatus.PROCESSING && !progress.isNullOrBlank()) label += " · $progress"
    Nodes.text(c, label, modifier, Colors.UNSPECIFIED, null, 0, 2, true, 1)
    c.endRestartGroup()
}
