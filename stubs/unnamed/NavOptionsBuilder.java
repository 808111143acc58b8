package unnamed;

/**
 * Navigation's NavOptionsBuilder: how one navigate call treats the back stack. launchSingleTop
 * keeps one entry of the route's class on top (the route on top is replaced, not stacked); popUpTo
 * first pops the entries above the latest entry of a route class, and that entry too when
 * inclusive.
 */
public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    Class<?> popUpTo;
    boolean popUpToInclusive;

    public void popUpTo(Class<?> routeClass, boolean inclusive) {
        popUpTo = routeClass;
        popUpToInclusive = inclusive;
    }
}
