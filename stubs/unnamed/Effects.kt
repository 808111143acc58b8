package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Compose's effects for the stand-in composer: LaunchedEffect runs its block in the composition's
 * coroutine scope from the pass that remembers it until its key changes or it leaves the
 * composition; DisposableEffect runs its effect then and its onDispose when it goes; SideEffect
 * runs after every pass.
 */
object Effects {
    /** LaunchedEffect(key) { block } */
    @JvmStatic
    fun launched(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === EmptyMarker2.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(LaunchedEffectImpl(composer.host.scope, block as suspend CoroutineScope.() -> Unit))
        }
    }

    /** SideEffect { effect } */
    @JvmStatic
    fun side(effect: Function0<Any?>, composer: Composer) {
        composer.recordSideEffect(effect)
    }

    /** DisposableEffect(key) { effect } */
    @JvmStatic
    fun disposable(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === EmptyMarker2.EMPTY) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
    }

    /** rememberCoroutineScope(): the composition's scope. */
    @JvmStatic
    fun scope(composer: Composer): CoroutineScope = composer.host.scope
}

internal class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

internal class DisposableEffectImpl(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect.invoke(DisposableEffectScope()) as DisposableEffectResult?
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}
