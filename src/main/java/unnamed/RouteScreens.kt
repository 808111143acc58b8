/*
 * Picks the screen for a back stack entry by the type of its route. It builds the screen with its
 * view model from InterviewUi.viewModel and with lambdas that navigate on host, then invokes it
 * with the composer at once. So each composition of an entry builds a new screen object. Back
 * actions pop the back stack, while other actions push a route: the lecture list leads to
 * lectures, recording, a new interview, respondents and settings, and a respondent leads to a
 * lecture or a project map.
 */
package unnamed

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
 * back stack entry (invoked with the entry, the composer and the changed flags).
 */
class RouteScreens(private val host: EventHost) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The entry must be a BackStackEntry and the composer a Composer; changed is not read.
     */
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // A route matching no branch draws nothing, and the call still returns Unit.
        when ((entry as BackStackEntry).route) {
            is OnboardingRoute -> OnboardingScreen.show(host, c)
            is LecturesRoute -> LecturesScreen(
                InterviewUi.viewModel(c, LectureListViewModel::class.java),
                { id -> host.navigate(LectureRoute(id)) },
                { host.navigate(RecordRoute(false)) },
                { host.navigate(NewInterviewRoute.INSTANCE) },
                { host.navigate(RespondentsRoute.INSTANCE) },
                { host.navigate(SettingsRoute.INSTANCE) },
            ).invoke(c, 0)
            is RecordRoute -> RecordRouteScreen(
                InterviewUi.viewModel(c, RecordViewModel::class.java),
                { host.popBackStack(); Unit },
            ).invoke(c, 0)
            is LectureRoute -> LectureScreen(
                InterviewUi.viewModel(c, LectureDetailViewModel::class.java),
                { host.navigate(RecordRoute(true)) },
                { id -> host.navigate(RespondentRoute(id)) },
                { host.popBackStack() },
            ).invoke(c, 0)
            is SettingsRoute -> SettingsScreen(
                InterviewUi.viewModel(c, SettingsViewModel::class.java),
                InterviewUi.viewModel(c, SignInViewModel::class.java),
                InterviewUi.viewModel(c, StorageViewModel::class.java),
                { host.popBackStack(); Unit },
            ).invoke(c, 0)
            is NewInterviewRoute -> InterviewEditorScreen(
                { host.popBackStack(); Unit },
                { host.navigate(RecordRoute(true)); Unit },
                { id -> host.navigate(LectureRoute(id as String)); Unit },
            ).invoke(c, 0)
            is RespondentsRoute -> RespondentsScreen(
                InterviewUi.viewModel(c, RespondentsViewModel::class.java),
                { host.popBackStack(); Unit },
                { id -> host.navigate(RespondentRoute(id as String)); Unit },
                { host.navigate(RespondentRoute("")); Unit },
            ).invoke(c, 0)
            is RespondentRoute -> RespondentScreen(
                InterviewUi.viewModel(c, RespondentViewModel::class.java),
                { host.popBackStack(); Unit },
                { id -> host.navigate(LectureRoute(id as String)); Unit },
                { project -> host.navigate(ProjectMapRoute(project as String)); Unit },
            ).invoke(c, 0)
            is ProjectMapRoute -> ProjectMapScreen(
                InterviewUi.viewModel(c, ProjectMapViewModel::class.java),
                { host.popBackStack(); Unit },
                { id -> host.navigate(LectureRoute(id as String)); Unit },
            ).invoke(c, 0)
        }
        // Every branch's screen has already drawn itself by this point, so only Unit is returned.
        return Unit
    }
}
