package unnamed

/** Whether the interview had one of the stages of a good interview, when, and a remark. */
data class Stage(
    @JvmField val stage: StageType,
    @JvmField val present: Boolean,
    @JvmField val time: String?,
    @JvmField val note: String?,
)
