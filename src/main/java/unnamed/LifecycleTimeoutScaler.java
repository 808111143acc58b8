/*
 * Multiplies a host's timer timeout by a configured scale and re-applies the timer's stored
 * timeout once an activity starts. applyScale registers this object for activity lifecycle
 * callbacks and sets the timer to the scale times its stored timeoutMs. onActivityStarted calls
 * restoreTimeout, which unregisters the callbacks and sets the timer from the timeoutMs its state
 * then holds. The host is reached through a weak reference in OwnerHolder, which is cleared once
 * the host is gone. A scale of exactly 1.0 makes both methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Scales the timer timeout and restores it once an activity starts.
 */
public final class LifecycleTimeoutScaler implements Application.ActivityLifecycleCallbacks {
    public final OwnerHolder owner;
    public final double timeoutScale;

    public LifecycleTimeoutScaler(OwnerHolder owner, Host context) {
        this.owner = owner;
        // A missing key falls back to 1.0, the no-op scale, and a present value must be a Number.
        Object scale = context.config.options.settings.values.get(SettingKeys.TIMEOUT_SCALE_KEY);
        timeoutScale = ((Number) (scale == null ? Double.valueOf(1.0d) : scale)).doubleValue();
    }

    public final void applyScale(Context context) {
        double scale = this.timeoutScale;
        if (scale != 1.0d) {
            // The callbacks are registered on the application even when the host below turns out
            // to be gone.
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            OwnerHolder ref = this.owner;
            Host host = (Host) ((WeakReference) ref.ref).get();
            if (host == null) {
                ref.clear();
                return;
            }
            RuntimeTimer timer = host.timer();
            if (timer != null) {
                long timeoutMs;
                // timeoutMs is read under the timer's lock, but setTimeout is called outside it.
                synchronized (timer.lock) {
                    timeoutMs = timer.state.timeoutMs;
                }
                // Example: scale 2.5 with timeoutMs 4000 sets 10000, and the product is truncated
                // to a long.
                timer.setTimeout((long) (scale * timeoutMs));
            }
        }
    }

    public final void restoreTimeout(Context context) {
        if (this.timeoutScale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            OwnerHolder ref = this.owner;
            Host host = (Host) ((WeakReference) ref.ref).get();
            if (host == null) {
                ref.clear();
                return;
            }
            RuntimeTimer timer = host.timer();
            if (timer != null) {
                long timeoutMs;
                synchronized (timer.lock) {
                    timeoutMs = timer.state.timeoutMs;
                }
                timer.setTimeout(timeoutMs);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        restoreTimeout(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
