package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * One composition of the stand-in (Compose's Composition with its Recomposer): it runs the content
 * with a {@link Composer} into a root {@link UiNode}, notes the snapshot state the pass read, and
 * runs the content again on the main thread when any of it changes. Effects run in its coroutine
 * scope (main dispatcher and a frame clock driven by the Choreographer), which ends with it.
 */
public final class CompositionHost {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicBoolean applyPending = new AtomicBoolean();
    private static ObserverHandle globalWrites;

    public final Context context;
    final UiNode root;
    final PersistentCompositionLocalMap locals;
    final CoroutineScope scope;
    private final SlotGroup table = new SlotGroup(0, null);
    private final Composer composer = new Composer(this);
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private final ObserverHandle applyHandle;
    private Function2 content;
    private volatile Set<Object> reads = Collections.emptySet();
    private boolean composing;
    private boolean disposed;

    public CompositionHost(Context context, UiNode root, PersistentCompositionLocalMap locals) {
        this.context = context;
        this.root = root;
        this.locals = locals;
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            MAIN.post(() -> Choreographer.getInstance().postFrameCallback(clock[0]::sendFrame));
            return Unit.INSTANCE;
        });
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()).plus(clock[0]));
        watchGlobalWrites();
        this.applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            Set<Object> read = reads;
            for (Object item : changed) {
                if (read.contains(item)) {
                    schedule();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Writes outside a snapshot reach the apply observers once sent, as Compose's platform does. */
    private static synchronized void watchGlobalWrites() {
        if (globalWrites == null) {
            globalWrites = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (applyPending.compareAndSet(false, true)) {
                    MAIN.post(() -> {
                        applyPending.set(false);
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
        }
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    private void schedule() {
        if (scheduled.compareAndSet(false, true)) {
            MAIN.post(this::recompose);
        }
    }

    /** Runs the content again now. */
    public void recompose() {
        scheduled.set(false);
        if (disposed || composing) {
            return;
        }
        composing = true;
        Set<Object> read = Collections.newSetFromMap(new IdentityHashMap<>());
        try {
            Snapshot.Companion.observe(state -> {
                read.add(state);
                return Unit.INSTANCE;
            }, null, () -> {
                composer.compose(table, root, locals, content);
                return Unit.INSTANCE;
            });
        } finally {
            composing = false;
        }
        for (Object state : read.toArray()) {
            if (state instanceof DerivedState) {
                ((DerivedState) state).getCurrentRecord().getDependencies().forEachKey(dependency -> {
                    read.add(dependency);
                    return Unit.INSTANCE;
                });
            }
        }
        reads = read;
        // States made since the global snapshot last moved on count as new, and their writes are
        // not reported; from here on the ones this pass read are reported.
        Snapshot.Companion.notifyObjectsInitialized();
        composer.dispatch();
        ClickLabels.refresh(root.view);
    }

    /** Forgets the whole composition and ends its effects. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        applyHandle.dispose();
        composer.disposeAll(table);
        CoroutineScopeKt.cancel(scope, null);
    }
}
