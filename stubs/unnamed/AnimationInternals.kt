package unnamed

import kotlin.coroutines.Continuation

// Compose animation and lazy-list pieces under the names a compiled suspend lambda
// (ContinuationBody kinds 1 and 9) calls them by.

/** A state whose value is read with getValue (Compose's State). */
interface StateHolder {
    fun getValue(): Any?
}

/** Compose's Animatable: its target and current value, and animateTo with an explicit continuation. */
interface AnimatedValue {
    val targetState: StateHolder

    fun currentValue(): Any?

    fun animateTo(target: Any?, spec: TransitionSpec, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: TransitionSpec, continuation: Continuation<Any?>): Any? =
            animated.animateTo(target, spec, continuation)
    }
}

/** A lazy list's item on screen. */
class VisibleItem(@JvmField val index: Int)

/** Whether a scrollable is scrolling now. */
interface ScrollableState {
    fun isScrolling(): Boolean
}

/** Compose's LazyListState as an auto-scroll reads it (scrollToItem with an explicit continuation). */
interface ListState {
    val scrollable: ScrollableState

    fun layoutInfo(): ListLayoutInfo

    fun scrollToItem(index: Int, continuation: Continuation<Any?>): Any?
}

/** A list's options: whether it follows the item being played. */
class ListOptions(@JvmField val autoScroll: Boolean)

/** A list's settings. */
class ListSettings(@JvmField val options: ListOptions)
