package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Navigation's NavController (androidx.navigation is not served): a back stack of route objects,
 * each visit a {@link BackStackEntry}. navigate pushes a route (after its options' pops), and
 * popBackStack drops the top entry; a dropped entry is destroyed and its view models cleared. The
 * stack is snapshot state, so the nav host shows the new top entry after each change. The top entry's
 * lifecycle follows the activity's (up to RESUMED), the ones below it stay CREATED. A back press
 * pops the top entry while there is one below it.
 */
public final class EventHost {
    public final ComponentActivity activity;
    private final StateCell backStack = StateCell.of(Collections.emptyList());
    private final LifecycleEventObserver observer = (source, event) -> updateLifecycles();
    private final kotlin.jvm.functions.Function0<Boolean> backHandler = this::popBackStack;

    public EventHost(ComponentActivity activity, Object startRoute) {
        this.activity = activity;
        backStack.setValue(Collections.singletonList(new BackStackEntry(activity, startRoute)));
        activity.getLifecycle().addObserver(observer);
        activity.addBackHandler(backHandler);
        updateLifecycles();
    }

    /** The entries, the start destination's first and the shown one last. */
    @SuppressWarnings("unchecked")
    public List<BackStackEntry> getBackStack() {
        return (List<BackStackEntry>) backStack.getValue();
    }

    public BackStackEntry getCurrentBackStackEntry() {
        List<BackStackEntry> stack = getBackStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public void navigate(Object route) {
        navigate(route, null);
    }

    /** Goes to route; options (a NavOptionsBuilder lambda) set how the back stack changes. */
    public void navigate(Object route, Function1 options) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        if (options != null) {
            options.invoke(builder);
        }
        ArrayList<BackStackEntry> stack = new ArrayList<>(getBackStack());
        ArrayList<BackStackEntry> dropped = new ArrayList<>();
        if (builder.popUpTo != null) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (builder.popUpTo.isInstance(stack.get(i).route)) {
                    int keep = builder.popUpToInclusive ? i : i + 1;
                    while (stack.size() > keep) {
                        dropped.add(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        BackStackEntry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (builder.launchSingleTop && top != null && top.route.getClass() == route.getClass()) {
            if (top.route.equals(route)) {
                finish(stack, dropped);
                return;
            }
            dropped.add(stack.remove(stack.size() - 1));
        }
        stack.add(new BackStackEntry(activity, route));
        finish(stack, dropped);
    }

    /** Drops the top entry; false (nothing dropped) when it is the only one. */
    public boolean popBackStack() {
        ArrayList<BackStackEntry> stack = new ArrayList<>(getBackStack());
        if (stack.size() <= 1) {
            return false;
        }
        ArrayList<BackStackEntry> dropped = new ArrayList<>();
        dropped.add(stack.remove(stack.size() - 1));
        finish(stack, dropped);
        return true;
    }

    private void finish(List<BackStackEntry> stack, List<BackStackEntry> dropped) {
        backStack.setValue(Collections.unmodifiableList(stack));
        for (BackStackEntry entry : dropped) {
            entry.moveTo(androidx.lifecycle.Lifecycle.State.DESTROYED);
        }
        updateLifecycles();
    }

    private void updateLifecycles() {
        androidx.lifecycle.Lifecycle.State host = activity.getLifecycle().getCurrentState();
        List<BackStackEntry> stack = getBackStack();
        for (int i = 0; i < stack.size(); i++) {
            BackStackEntry entry = stack.get(i);
            if (host == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                entry.moveTo(host);
            } else if (i == stack.size() - 1) {
                entry.moveTo(host.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) ? host : androidx.lifecycle.Lifecycle.State.CREATED);
            } else {
                entry.moveTo(androidx.lifecycle.Lifecycle.State.CREATED);
            }
        }
        if (host == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            activity.getLifecycle().removeObserver(observer);
            activity.removeBackHandler(backHandler);
        }
    }
}
