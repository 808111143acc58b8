/*
 * Copies a text field's selected text to the clipboard as a two-argument coroutine lambda, and
 * when notify is set it first collapses the selection. invoke creates a fresh instance with the
 * same owner and notify flag and runs it; the scope is cast but not otherwise used. The resumed
 * flag marks that the clipboard write was issued, so a later resumption only checks the result.
 */
package unnamed

import unnamed.ksuspend.Continuation
import unnamed.ksuspend.SuspendLambda

class ReportFailureCoroutine(
    @JvmField val owner: TextSelectionManager,
    @JvmField val notify: Boolean,
    completion: Continuation?,
) : SuspendLambda(2, completion), BiSuspendAction {

    @JvmField
    var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val providerScope = scope as SpecProvider
        return (create(completion as Continuation?, providerScope) as ReportFailureCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return ReportFailureCoroutine(owner, this.notify, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val manager = owner
        var selectedText: AnnotatedText? = null
        // Nothing is copied for a collapsed selection or a password field.
        if (!TextRanges.isCollapsed(manager.currentValue().selection) &&
            manager.transformation !is PasswordTransformation
        ) {
            // The text is read before onValueChange below, so it comes from the selection as it
            // was, not from the collapsed value.
            selectedText = Conversions.selectedText(manager.currentValue())
            if (notify) {
                // Collapse the selection to its end.
                val end = TextRanges.max(manager.currentValue().selection)
                // Both ends of the new range are the same offset, so the text is kept and only a
                // cursor remains at the selection's end.
                val collapsed = TextSelectionManager.createValue(
                    manager.currentValue().text,
                    TextRangeFactory.create(end, end)
                )
                manager.onValueChange.invoke(collapsed)
                manager.setHandleState(SelectionHandleState.None)
            }
        }
        if (selectedText != null) {
            val clipboard = manager.clipboard
            // With no clipboard nothing is copied, but a notify run has already collapsed the
            // selection.
            if (clipboard != null) {
                val entry = ClipEntries.toClipEntry(selectedText)
                resumed = true
                (clipboard as PlatformClipboard).setEntry(entry)
            }
        }
        return Unit
    }
}
