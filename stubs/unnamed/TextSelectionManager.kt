package unnamed

import android.content.ClipData
import android.content.ClipboardManager

/**
 * Compose foundation's TextFieldSelectionManager as its copy action (ReportFailureCoroutine) uses
 * it: the field's current value (a TextInput: text and packed selection), its visual
 * transformation, the callback a new value goes to, the selection handles' state (which it does
 * not keep) and the clipboard.
 */
class TextSelectionManager(
    private val value: () -> TextInput,
    @JvmField val transformation: Any?,
    @JvmField val onValueChange: (TextInput) -> Unit,
    @JvmField val clipboard: Any?,
) {
    fun currentValue(): TextInput = value()

    /** The stand-in draws no selection handles, so their new state changes nothing. */
    fun setHandleState(@Suppress("UNUSED_PARAMETER") state: SelectionHandleState) {}

    companion object {
        /** A field value of [text] with the packed [selection] (TextFieldValue(text, selection)). */
        @JvmStatic
        fun createValue(text: String, selection: Long): TextInput = TextInput(text, selection)
    }
}

/** Compose's HandleState of a text field's selection handles. */
enum class SelectionHandleState { None, Selection, Cursor }

/** Compose's PasswordVisualTransformation: a field whose text is masked is not copied. */
class PasswordTransformation

/** Compose's AnnotatedString as the copy action names it. */
typealias AnnotatedText = AnnotatedString

/** Compose's packed TextRange (start in the high 32 bits, end in the low ones). */
object TextRanges {
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    fun max(range: Long): Int = maxOf(start(range), end(range))

    fun min(range: Long): Int = minOf(start(range), end(range))

    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}

/** Compose's TextRange(start, end), packed (UiHelpers.textRange). */
object TextRangeFactory {
    fun create(start: Int, end: Int): Long = UiHelpers.textRange(start, end)
}

/** Compose's TextFieldValue.getSelectedText: the selected part of the field's text. */
object Conversions {
    fun selectedText(value: TextInput): AnnotatedText {
        val text = value.getText()
        val range = value.getSelection()
        return AnnotatedString(text.substring(TextRanges.min(range), TextRanges.max(range)), emptyList())
    }
}

/** Compose's ClipEntry: the clip data a clipboard takes. */
class ClipEntry(val clipData: ClipData)

/** Compose's AnnotatedString.toClipEntry: the text as plain-text clip data. */
object ClipEntries {
    fun toClipEntry(text: AnnotatedText): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text.text))
}

/**
 * Compose's Android Clipboard: setClipEntry puts the entry on the platform clipboard, which takes
 * it at once (so, unlike Compose's, it does not suspend).
 */
class PlatformClipboard(private val manager: ClipboardManager) {
    fun setEntry(entry: ClipEntry) {
        manager.setPrimaryClip(entry.clipData)
    }
}
