package unnamed

/** A settings row's click that opens its choice dialog (kinds 15: audio source, 18: summary language). */
class ValueChangeAction(private val open: MutableState, @JvmField val kind: Byte) : Runnable2 {
    override fun invoke(): Any? {
        open.value = true
        return kotlin.Unit
    }
}
