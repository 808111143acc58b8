package unnamed;

/**
 * PLACEHOLDER for the navigation stand-in helper `start` writes (reconcile at merge):
 * androidx.navigation's NavController as the launch-target code calls it.
 */
public interface EventHost {
    void navigate(Object route, NavigationOptions options);

    boolean popBackStack();
}
