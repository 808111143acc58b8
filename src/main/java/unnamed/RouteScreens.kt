package unnamed

import com.jalteno.app.R
import com.jalteno.app.ui.navigation.LectureRoute
import com.jalteno.app.ui.navigation.LecturesRoute
import com.jalteno.app.ui.navigation.NewInterviewRoute
import com.jalteno.app.ui.navigation.OnboardingRoute
import com.jalteno.app.ui.navigation.ProjectMapRoute
import com.jalteno.app.ui.navigation.RecordRoute
import com.jalteno.app.ui.navigation.RespondentRoute
import com.jalteno.app.ui.navigation.RespondentsRoute
import com.jalteno.app.ui.navigation.SettingsRoute

/**
 * The app's navigation graph: the screen of each of the nine routes, shown by the nav host for a
 * back stack entry (invoked with the entry, the composer and the changed flags). A route whose
 * screen is not in the build yet shows its title alone.
 */
class RouteScreens(private val host: EventHost) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when ((entry as BackStackEntry).route) {
            is OnboardingRoute -> OnboardingScreen.show(host, c)
            is LecturesRoute -> LecturesScreen(
                ScreenParts.viewModel(c, LectureListViewModel::class.java),
                { id -> host.navigate(LectureRoute(id)) },
                { host.navigate(RecordRoute(false)) },
                { host.navigate(NewInterviewRoute.INSTANCE) },
                { host.navigate(RespondentsRoute.INSTANCE) },
                { host.navigate(SettingsRoute.INSTANCE) },
            ).invoke(c, 0)
            is RecordRoute -> titleOnly(c, R.string.route_record)
            is LectureRoute -> titleOnly(c, R.string.route_lecture)
            is SettingsRoute -> titleOnly(c, R.string.route_settings)
            is NewInterviewRoute -> titleOnly(c, R.string.route_new_interview)
            is RespondentsRoute -> titleOnly(c, R.string.route_respondents)
            is RespondentRoute -> titleOnly(c, R.string.route_respondent)
            is ProjectMapRoute -> titleOnly(c, R.string.route_project_map)
        }
        return Unit
    }

    /** A screen that names its route only: the fallback while the route's own screen is not in the build. */
    private fun titleOnly(c: Composer, title: Int) {
        ScreenParts.column(c, Modifiers.padding(Modifiers.FILL_MAX_SIZE, 24f), 8f) {
            ScreenParts.text(c, c.context.getString(title), ScreenParts.typography(c).e)
        }
    }
}
