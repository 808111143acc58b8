package unnamed

import com.jalteno.app.R

/** The settings screen's rows and dividers (BuildersKt.f and d hand on here). */
object SettingsRows {
    /**
     * A row: [title] over [subtitle], [value] on the right or the [trailing] content (a switch, in a row),
     * the whole row clickable when there is [onClick].
     */
    @JvmStatic
    fun row(c: Composer, title: String, subtitle: String?, value: String?, onClick: Function0<Any?>?, enabled: Boolean, trailing: Function3<Any?, Any?, Any?, Any?>?) {
        c.startRestartGroup(0x536574)
        var modifier: Any = Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 20f, 12f, 20f, 12f)
        if (onClick != null) modifier = Modifiers.clickable(modifier, enabled, onClick)
        val type = InterviewUi.typography(c)
        InterviewUi.row(c, modifier, 12f) {
            InterviewUi.column(c, Modifiers.weight(null, 1f, true), 2f) {
                InterviewUi.text(c, title, type.j)
                InterviewUi.optional(c, subtitle != null) { InterviewUi.text(c, subtitle!!, type.l, InterviewUi.colors(c).onSurfaceVariant) }
            }
            InterviewUi.optional(c, value != null) { InterviewUi.text(c, value!!, type.k, InterviewUi.colors(c).primary) }
            c.startReplaceGroup(if (trailing == null) 0 else 1)
            trailing?.invoke(LayoutScope.INSTANCE, c, 0)
            c.endGroup(false)
        }
        c.endRestartGroup()
    }

    @JvmStatic
    fun divider(c: Composer) = InterviewUi.divider(c)

    /** A switch: [checked] shown as On or Off; a tap gives the other value to [onChange]. */
    @JvmStatic
    fun switch(c: Composer, checked: Boolean, onChange: (Boolean) -> Unit) {
        val context = c.context
        InterviewUi.button(c, context.getString(if (checked) R.string.switch_on else R.string.switch_off), checked, true) { onChange(!checked) }
    }

    @JvmStatic
    fun autoProcessLabel(c: Composer) = InterviewUi.text(c, c.context.getString(R.string.settings_auto_process), null)
}
