package unnamed

/** What SetTrackFlagCoroutine calls: sets a track item's flag at an index. */
interface TrackController {
    suspend fun setFlag(item: TrackItem, index: Int)
}

/** A track item whose flag a TrackController sets; no members are called. */
interface TrackItem
