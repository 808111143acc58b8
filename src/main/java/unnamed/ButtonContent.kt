package unnamed

import com.jalteno.app.R

/** A button's label (kind 0: "Project map", in the theme's accent colour). */
class ButtonContent(private val colors: ContentColor, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        InterviewUi.text(c, c.context.getString(R.string.project_map_open), null, colors.a)
        return kotlin.Unit
    }
}
