package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Material3's SnackbarHost timeout (LaunchedEffect(currentData) in SnackbarHost): a message with no
 * action goes after the short duration (4 s, or what the accessibility manager asks for), one
 * with an action stays until dismissed. Constructed as the compiled lambda is (data, manager,
 * completion, kind).
 */
class SnackbarTimeoutEffect(
    private val data: SnackbarData?,
    private val accessibility: AccessibilityManagerRef?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = data ?: return
        if (current.actionLabel != null) return
        val shown = accessibility?.calculateRecommendedTimeoutMillis(4000L, false, true, false) ?: 4000L
        delay(shown)
        current.dismiss()
    }
}

/** SnackbarHost's restart block: the host composed again with the same arguments. */
class HostRestart(
    private val hostState: SnackbarHostState,
    private val modifier: Modifier,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.snackbarHost(hostState, modifier, content, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** FadeInFadeOut's restart block: the fade composed again with the same arguments. */
class FadeRestart(
    private val current: SnackbarData?,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.fadeInFadeOut(current, modifier, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/**
 * One item of FadeInFadeOut (its transition lambda): the message shown now is composed with its
 * pane title; one no longer current has faded out and leaves the items (the stand-in draws no fade).
 */
class SnackbarTransitionContent(
    private val key: SnackbarData,
    private val current: SnackbarData?,
    private val state: FadeInFadeOutState,
    private val paneTitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(children: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (key == current) {
            @Suppress("UNCHECKED_CAST")
            (children as Function2<Any?, Any?, Any?>).invoke(c, 0)
        } else {
            c.recordSideEffect { state.items.removeAll { it.key == key } }
        }
        return kotlin.Unit
    }
}

/** The content of a FadeInFadeOut item (kind 0): the default snackbar showing the item's message. */
class SnackbarItemContent(
    private val key: SnackbarData,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SnackbarSingletons.defaultSnackbar.invoke(key, composer, 0)
        return kotlin.Unit
    }
}
