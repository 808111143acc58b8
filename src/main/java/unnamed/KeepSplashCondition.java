package unnamed;

import com.jalteno.app.MainActivity;

/**
 * MainActivity's splash conditions, by kind: kind 16 keeps the splash while the start destination
 * (the activity's intentState) is not decided yet.
 */
public final class KeepSplashCondition implements KeepOnScreenCondition {
    public final MainActivity activity;
    public final byte kind;

    public KeepSplashCondition(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return activity.intentState.getValue() == null;
    }
}
