package unnamed

/** A click that hands [text] to [navigator] (kind 0: open the project map of an interview's project). */
class NavigateAction(private val navigator: DatabaseAction, private val text: String, @JvmField val kind: Byte) : Runnable2 {
    override fun invoke(): Any? = navigator.invoke(text)
}
