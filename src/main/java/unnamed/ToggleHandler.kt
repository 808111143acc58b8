package unnamed

/** A click that turns a boolean state ([state]) over (kinds 19, 22, 23). */
class ToggleHandler(private val state: MutableState, @JvmField val kind: Byte) : Runnable2 {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return kotlin.Unit
    }
}
