package unnamed;

import com.jalteno.app.ui.navigation.OnboardingRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigate calls' option blocks (NavOptionsBuilder lambdas), chosen by kind: 9 opens the record
 * screen and 10 a lecture from a launch target, each once on top of the stack; 11 leaves the
 * onboarding for good once a key is accepted (the onboarding entry is popped).
 */
public final class NavigationOptions implements Function1<Object, Object> {
    public final byte kind;

    public NavigationOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NavOptionsBuilder options = (NavOptionsBuilder) builder;
        switch (kind) {
            case 9:
            case 10:
                options.launchSingleTop = true;
                break;
            default:
                options.popUpTo(OnboardingRoute.class, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
