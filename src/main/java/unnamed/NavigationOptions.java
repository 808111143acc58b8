package unnamed;

/**
 * PLACEHOLDER for the navigation stand-in helper `start` writes (reconcile at merge): the options
 * a launch target navigates with, by kind: 9 (the record screen) and 10 (a lecture) open the
 * destination once, on top of the back stack (launchSingleTop).
 */
public final class NavigationOptions {
    public final byte kind;
    public final boolean launchSingleTop;

    public NavigationOptions(byte kind) {
        this.kind = kind;
        this.launchSingleTop = kind == 9 || kind == 10;
    }
}
