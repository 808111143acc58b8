package unnamed

// A lazy list's scrolling as the scroll helpers in RecordingMonitorCoroutine.kt use it (the
// Compose stand-in has no lazy lists; nothing in the app builds these yet).

/** Scrolls a list, inside a scroll transaction. */
interface ListScrollScope {
    /** Animates [target]'s list to item [index], [itemsPerStep] items at a time, with [spec]. */
    suspend fun animateScrollToIndex(target: ScrollTarget, index: Int, itemsPerStep: Int, spec: Any?)
}


/** A lazy list's scroll position and what it shows. */
interface ListScrollState {
    val layoutDetails: ListLayoutDetails
    val scroller: ListScroller

    fun layoutInfo(): ListLayoutInfo

    suspend fun scrollToItem(index: Int)
}

interface ListLayoutDetails {
    /** How the list animates a scroll. */
    val scrollSpec: Any?
}

interface ListScroller {
    fun isScrolling(): Boolean
}

interface ListLayoutInfo {
    val visibleItems: List<VisibleListItem>
}

typealias VisibleListItem = VisibleItem

/** Whether a list follows the newest item by itself. */
interface ScrollSettings {
    val autoScroll: Boolean
}

/** A screen's view model that keeps whole-number settings (saveValueCoroutine). */
interface ItemViewModel {
    val repository: IntValueStore
}

interface IntValueStore {
    suspend fun setValue(key: String, value: Int)
}

/** A player whose output volume moves to a level over a transition (RecordingCoroutine.kt). */
interface Recorder {
    suspend fun setVolume(volume: Float, transition: TransitionSpec)
}
