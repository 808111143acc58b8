package unnamed

/** A stage of an interview's flow as the analysis view reads it: its kind (a), present (b), remark (c) and time (d). */
class FlowItem(stage: Stage) {
    @JvmField val a: StageType = stage.stage
    @JvmField val b: Boolean = stage.present
    @JvmField val c: String? = stage.note
    @JvmField val d: String? = stage.time
}
