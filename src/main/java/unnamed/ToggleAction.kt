package unnamed

/** A menu item's click (kinds 3, 4): its [action] runs and the menu ([open]) closes. */
class ToggleAction(private val action: Runnable2, private val open: MutableState, @JvmField val kind: Byte) : Runnable2 {
    override fun invoke(): Any? {
        action.invoke()
        open.value = false
        return kotlin.Unit
    }
}
