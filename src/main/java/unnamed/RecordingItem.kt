package unnamed

/** A recorded part as it is finalized: its id. */
class RecordingItem(val id: String)
