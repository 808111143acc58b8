package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The Material calls the app's own screens are built from, in the lowered form the app's Compose
 * code takes: remember, LaunchedEffect, collectAsState, viewModel(), Column, Row, Text, Button,
 * OutlinedButton, TextButton, OutlinedTextField, HorizontalDivider.
 */
internal object InterviewUi {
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

    /** remember { mutableStateOf(initial) } */
    fun state(c: Composer, initial: Any?): StateCell = remember(c) { StateCell.of(initial) }

    /** LaunchedEffect(key) { block } */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(c: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        Effects.launched(block as Function2<Any?, Any?, Any?>, c, key)
    }

    /** flow.collectAsState().value */
    @Suppress("UNCHECKED_CAST")
    fun <T> collect(c: Composer, flow: kotlinx.coroutines.flow.StateFlow<T>): T =
        ComposeRuntime.collectAsState(flow as kotlinx.coroutines.flow.Flow<Any?>, c).value as T

    /**
     * Content shown only while [shown]: in a group of its own whose key tells shown from hidden,
     * as Compose's compiler wraps an `if`, so that the nodes after it keep their places.
     */
    fun optional(c: Composer, shown: Boolean, content: () -> Unit) {
        c.startReplaceGroup(if (shown) 0x53686f else 0x486964)
        if (shown) content()
        c.endGroup(false)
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

    /** Row(modifier, horizontalArrangement = spacedBy(spacing), verticalAlignment = CenterVertically) { content() } */
    fun row(c: Composer, modifier: Any?, spacing: Float, content: () -> Unit) {
        Nodes.layout(c, MeasurePolicy.row(Arrangement(Arrangement.START, spacing), Alignment.CENTER_VERTICALLY), modifier)
        content()
        c.endNode()
    }

    /** Text(text, modifier, color, style) */
    fun text(c: Composer, text: String, style: TextStyle?, color: Long = Colors.UNSPECIFIED, modifier: Any? = null) {
        Nodes.text(c, text, modifier, color, style, 0, 1, true, 0)
    }

    /** Button(onClick, enabled) { Text(label) }, an OutlinedButton when not [filled]. */
    fun button(c: Composer, label: String, filled: Boolean, enabled: Boolean, onClick: () -> Unit) {
        val content = { _: Any?, composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        c.startReplaceGroup(if (filled) 0x46696c else 0x4f7574)
        if (filled) {
            Buttons.button(onClick, null, enabled, null, null, null, content, c, 0, 2)
        } else {
            EmptyArrays.f(onClick, null, enabled, null, null, null, null, content, c, 0, 2)
        }
        c.endGroup(false)
    }

    /** TextButton(onClick) { Text(label) } */
    fun textButton(c: Composer, label: String, onClick: () -> Unit) {
        val content = { _: Any?, composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        EmptyArrays.content(onClick, null, true, null, null, null, content, c, 0, 6)
    }

    /** OutlinedTextField(value, onValueChange, label = { Text(label) }, singleLine) */
    fun textField(c: Composer, value: String, label: String, singleLine: Boolean = true, onValueChange: (String) -> Unit) {
        val labelContent = { composer: Any?, _: Any? -> text(composer as Composer, label, null) }
        val given = (1 shl 6) or (1 shl 17)
        OutlinedTextFieldKt.outlinedTextField(value, onValueChange, null, true, false, null, labelContent, null, null, null,
            null, null, null, singleLine, 1, 1, null, null, c, 0, 0, 0x7FFFFF and given.inv())
    }

    /** HorizontalDivider() */
    fun divider(c: Composer) {
        DividerKt.horizontalDivider(null, 1f, colors(c).outline, c)
    }
}
