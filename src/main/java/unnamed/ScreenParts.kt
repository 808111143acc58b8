package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The Material calls the app's own screens are built from, in the lowered form the rest of the
 * app's Compose code takes (remember, LaunchedEffect, viewModel(), Column, Text, Button,
 * OutlinedButton, TextButton, OutlinedTextField).
 */
internal object ScreenParts {
    /** remember { init() } */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(c: Composer, init: () -> T): T {
        var value = c.rememberedValue()
        if (value === Composer.EMPTY) {
            value = init()
            c.updateRememberedValue(value)
        }
        return value as T
    }

    /** LaunchedEffect(key) { block } */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(c: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        Effects.launched(block as Function2<Any?, Any?, Any?>, c, key)
    }

    /** viewModel<T>() of the current view-model store owner (a navigation entry), made by its default factory. */
    fun <T : ViewModel> viewModel(c: Composer, modelClass: Class<T>): T {
        val owner = LocalViewModelOwner.current(c) as ViewModelStoreOwner
        return remember(c) { ViewModelProvider.create(owner)[modelClass.kotlin] }
    }

    fun typography(c: Composer): MaterialTheme = c.consume(ThemeLocals.TYPOGRAPHY) as MaterialTheme

    fun colors(c: Composer): ColorScheme = c.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme

    /** Column(modifier, verticalArrangement = spacedBy(spacing)) { content() } */
    fun column(c: Composer, modifier: Any?, spacing: Float, content: () -> Unit) {
        Nodes.layout(c, MeasurePolicy.column(Arrangement(Arrangement.START, spacing), Alignment.START), modifier)
        content()
        c.endNode()
    }

    /** Text(text, color = color, style = style) */
    fun text(c: Composer, text: String, style: TextStyle?, color: Long = Colors.UNSPECIFIED) {
        val given = 1 or (1 shl 2) or (1 shl 17)
        TextKt.text(text, null, color, 0L, null, null, 0L, null, 0L, 1, true, 0, 1, style, c, 0, 0, 0x3FFFF and given.inv())
    }

    /** Button(onClick, enabled) { Text(label) }, OutlinedButton when not [filled]. */
    fun button(c: Composer, label: String, filled: Boolean, enabled: Boolean, onClick: () -> Unit) {
        val content = { _: Any?, composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        if (filled) {
            Buttons.button(onClick, null, enabled, null, null, null, content, c, 0, 2)
        } else {
            EmptyArrays.f(onClick, null, enabled, null, null, null, null, content, c, 0, 2)
        }
    }

    /** TextButton(onClick) { Text(label) } */
    fun textButton(c: Composer, label: String, onClick: () -> Unit) {
        val content = { _: Any?, composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        EmptyArrays.content(onClick, null, true, null, null, null, content, c, 0, 6)
    }

    /** OutlinedTextField(value, onValueChange, label = { Text(label) }, singleLine = true) */
    fun textField(c: Composer, value: String, label: String, onValueChange: (String) -> Unit) {
        val labelContent = { composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        val given = (1 shl 6) or (1 shl 17)
        OutlinedTextFieldKt.outlinedTextField(value, onValueChange, null, true, false, null, labelContent, null, null, null,
            null, null, null, true, 1, 1, null, null, c, 0, 0, 0x7FFFFF and given.inv())
    }
}
