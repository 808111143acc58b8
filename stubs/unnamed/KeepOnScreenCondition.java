package unnamed;

/** androidx.core.splashscreen's KeepOnScreenCondition: the splash stays while it returns true. */
public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
}
