package unnamed

import com.jalteno.app.MainActivity
import com.jalteno.app.ui.navigation.LectureRoute
import com.jalteno.app.ui.navigation.RecordRoute

/**
 * MainActivity's composable content, by [kind]: kind 0 is the root: the app's theme and, once the
 * start destination is decided (the activity's intentState), the navigation host over the app's
 * routes starting there. A launch target (the activity's launchTarget, from the extras
 * open_recording and open_lecture_id) then opens its screen and is cleared.
 */
class ContentFunction(private val activity: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        root(activity as MainActivity, composer as Composer)
        return Unit
    }

    private fun root(activity: MainActivity, c: Composer) {
        val theme = InterviewUi.remember(c) {
            arrayOf<Any>(ThemeLocals.COLOR_SCHEME.provides(ColorScheme()), ThemeLocals.TYPOGRAPHY.provides(Typography()))
        }
        c.startProviders(theme)
        val colors = InterviewUi.colors(c)
        Nodes.layout(c, MeasurePolicy.box(null), Modifiers.background(Modifiers.FILL_MAX_SIZE, colors.backgroundColor))
        c.startProviders(arrayOf(ThemeLocals.CONTENT_COLOR.provides(gu0(colors.onSurface))))
        val start = activity.intentState.value
        c.startReplaceGroup(if (start == null) 0 else 1)
        if (start != null) {
            val host = InterviewUi.remember(c) { EventHost(activity, start) }
            NavHostKt.navHost(host, InterviewUi.remember(c) { RouteScreens(host) }, c)
            val target = activity.launchTarget.value
            InterviewUi.launchedEffect(c, target) {
                openTarget(target as PendingNavigation?, host) { activity.launchTarget.value = null }
            }
        }
        c.endGroup()
        c.endProviders()
        c.endNode()
        c.endProviders()
    }

    /** The launch target's navigation (RecordingAndApiTask case 6): the record screen or the lecture, then [done]. */
    private fun openTarget(target: PendingNavigation?, host: EventHost, done: () -> Unit) {
        when (target) {
            null -> return
            UiState.INSTANCE -> host.navigate(RecordRoute(false), NavigationOptions(9))
            is OpenLecture -> host.navigate(LectureRoute(target.lectureId), NavigationOptions(10))
            else -> throw NoWhenBranchMatchedException()
        }
        done()
    }
}
