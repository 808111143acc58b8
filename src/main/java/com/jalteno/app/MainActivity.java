/*
 * Hosts the main screen. It installs the splash screen, applies edge-to-edge system bar styling,
 * sets up the retained component's saved-state holder, turns launch intents into a launch target
 * and then shows Compose content. The first onCreate and onNewIntent both feed parseLaunchTarget
 * into the launchTarget state. The activity component holder is built once behind a lock and
 * shared by initSavedStateHandleHolder, generatedComponent and onDestroy, and the view model
 * factory comes from the same component graph. The steps in onCreate depend on their order,
 * because the framework's onCreate only runs inside initSavedStateHandleHolder.
 */
package com.jalteno.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityContextListener;
import unnamed.BuildersKt;
import unnamed.Checks;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ContentFunction;
import unnamed.ContextFunctions;
import unnamed.CoreFunctions;
import kotlin.coroutines.CoroutineContext;
import unnamed.CreationExtras;
import unnamed.DarkModeDetector;
import unnamed.DataStoreProvider;
import unnamed.DefaultDispatcher;
import unnamed.DelegatingFunction;
import unnamed.DispatcherHolder;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeOverlay;
import unnamed.EdgeToEdgeUtils;
import unnamed.ExtrasBundle;
import unnamed.GeneratedComponentManager;
import kotlin.reflect.KClass;
import unnamed.KeepSplashCondition;
import unnamed.LaunchObserverCoroutine;
import unnamed.LaunchTarget;
import unnamed.LectureTarget;
import unnamed.Lifecycle;
import unnamed.LifecycleScope;
import unnamed.ListenerRegistry;
import unnamed.MainDispatchers;
import unnamed.MutableState;
import unnamed.RecordingTarget;
import kotlin.jvm.internal.Reflection;
import unnamed.RetainedComponentFactory;
import unnamed.RetainedComponentManager;
import unnamed.RetainedComponentViewModel;
import unnamed.RuntimeFunctions;
import unnamed.SavedStateHolder;
import unnamed.ScopeRegisterCoroutine;
import unnamed.SplashScreenImpl;
import unnamed.SplashScreenImpl31;
import unnamed.StateFunctions;
import unnamed.SupervisorJob;
import unnamed.SystemBarStyle;
import unnamed.ViewLayoutDefaults;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelEntryPoint;
import unnamed.ViewModelFactoryImpl;
import unnamed.ViewModelKeys;
import unnamed.ViewModelProvider;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelStore;
import unnamed.ViewTreeLifecycleOwnerKt;
import unnamed.ViewTreeViewModelStoreOwnerKt;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager {
    public static final int STABILITY;
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built holder from any
     * thread.
     */
    public volatile ActivityComponentHolder componentManager;
    public DataStoreProvider dataStore;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Holds the LaunchTarget to navigate to; null means there is none.
     */
    public final MutableState launchTarget;
    public final MutableState intentState;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        // The listener runs at once if a context is already current and is registered for later
        // ones either way, so it gets the context whichever comes first.
        ActivityContextListener listener = new ActivityContextListener(this);
        ListenerRegistry registry = this.contextAwareHelper;
        ComponentActivity context = (ComponentActivity) registry.current;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        registry.listeners.add(listener);
        launchTarget = StateFunctions.mutableStateOf(null);
        intentState = StateFunctions.mutableStateOf(null);
    }

    /**
     * open_recording is checked first, so an intent with both extras opens recording.
     * open_lecture_id counts only with a non-null string. Example: open_recording false and
     * open_lecture_id "abc" give a LectureTarget for "abc", while a null intent or one with
     * neither extra gives null.
     */
    public static LaunchTarget parseLaunchTarget(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("open_recording", false)) {
                return RecordingTarget.INSTANCE;
            }
            if (intent.hasExtra("open_lecture_id")) {
                String lectureId = intent.getStringExtra("open_lecture_id");
                if (lectureId != null) {
                    return new LectureTarget(lectureId);
                }
            }
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with the component's view model keys and a builder
        // over the app and retained components, so keyed view models are built from the component
        // graph.
        ViewModelProviderFactory defaultFactory = (ViewModelProviderFactory) this.defaultFactory.getValue();
        ActivityComponentImpl component = (ActivityComponentImpl) CoreFunctions.getEntryPoint(this, ViewModelEntryPoint.class);
        ViewModelKeys keys = component.viewModelKeys();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(component.appComponent, component.retainedComponent, (byte) 16);
        return new ViewModelFactoryImpl(keys, Objects.requireNonNull(defaultFactory), builder);
    }

    /**
     * Double-checked locking. The outer check skips the lock once the holder exists, and the inner
     * check stops two threads that both passed the first check from each building a holder.
     */
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    public final void initSavedStateHandleHolder(Bundle bundle) {
        // The framework's onCreate runs here, so the splash and edge-to-edge setup in onCreate
        // happen before it, and the view model store is ready for the lookup below.
        super.onCreate(bundle);
        ActivityComponentHolder holder = componentManager();
        RetainedComponentManager retainedManager = holder.retainedManager;
        ComponentActivity owner = retainedManager.viewModelStoreOwner;
        MainActivity activity = retainedManager.activity;
        RetainedComponentFactory factory = new RetainedComponentFactory(activity, (byte) 0);
        ViewModelStore store = owner.getViewModelStore();
        CreationExtras creationExtras = StateFunctions.defaultCreationExtras(owner);
        // Looks the retained model up in this activity's view model store, so the same state
        // holder survives configuration changes.
        ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default ViewModelProvider key prefix plus the class name, so this
            // finds the same instance a plain default lookup would.
            SavedStateHolder stateHolder = ((RetainedComponentViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).stateHolder;
            holder.stateHolder = stateHolder;
            // Extras are set only while the holder has none, so a later create after a
            // configuration change keeps the first ones. An owner that is not a ComponentActivity
            // fails the state check instead.
            if (stateHolder.extras == null) {
                ExtrasBundle extras = holder.activity.getDefaultViewModelCreationExtras();
                if (stateHolder.componentActivity) {
                    stateHolder.extras = extras;
                    return;
                }
                Checks.failState("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        // Reached only when the class has no qualified name, as with local or anonymous classes.
        Checks.failArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        SplashScreenImpl splashScreen;
        // API 31 and later use the platform splash screen, and older versions use the compat one.
        if (sdk >= 31) {
            splashScreen = new SplashScreenImpl31(this);
        } else {
            splashScreen = new SplashScreenImpl(this);
        }
        splashScreen.install();
        DarkModeDetector statusBarDetector = new DarkModeDetector((byte) 23);
        // Scrims of 0 leave the status bar fully transparent in light and dark mode; the
        // navigation bar below takes the default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdgeUtils.defaultLightScrim;
        int darkScrim = EdgeToEdgeUtils.defaultDarkScrim;
        DarkModeDetector navigationBarDetector = new DarkModeDetector((byte) 23);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl impl = EdgeToEdgeUtils.impl;
        // The implementation is picked once by API level and cached in a static field, so later
        // activities reuse it. Example: API 33 fails the 35 check and takes the 30 branch.
        if (impl == null) {
            if (sdk >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeImpl30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeImpl29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeImpl28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeUtils.impl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Add the edge-to-edge overlay view unless one is already attached
        int index = 0;
        // Scans the decor's children for one tagged with an EdgeToEdgeImpl and adds the overlay
        // only when none is found, so the decor never gets two. Example: children [content,
        // overlay] stop at index 1 without adding anything.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeOverlay(controller, context);
                view.setTag(impl);
                // 8 is View.GONE, so the overlay takes no layout space; together with
                // setWillNotDraw it never draws.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int nextIndex = index + 1;
            View childAt = group.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = nextIndex;
        }
        // Applies the bar styles first, then sets the window's cutout mode.
        controller.run();
        Window window = getWindow();
        impl.adjustCutoutMode(window);
        initSavedStateHandleHolder(bundle);
        splashScreen.setKeepOnScreenCondition(new KeepSplashCondition(this, (byte) 16));
        // Only a fresh start reads the launch intent. On recreation from a saved bundle the intent
        // is not read again, so the same target is not reopened.
        if (bundle == null) {
            LaunchTarget target = parseLaunchTarget(getIntent());
            launchTarget.setValue(target);
        }
        Lifecycle lifecycle = this.lifecycleRegistry;
        DelegatingFunction scopeRef = lifecycle.internalScopeRef;
        LifecycleScope scope;
        // Reuse the lifecycle scope or create and register a new one
        registerLoop: while (true) {
            // Reuses the scope stored on the lifecycle, or else builds one on a supervisor job
            // with the main immediate dispatcher and tries to publish it.
            scope = (LifecycleScope) ((AtomicReference) scopeRef.target).get();
            if (scope != null) {
                break;
            }
            SupervisorJob job = RuntimeFunctions.supervisorJob();
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineContext scopeContext = ContextFunctions.plus(job, MainDispatchers.dispatcher.immediate);
            scope = new LifecycleScope(lifecycle, scopeContext);
            AtomicReference reference = (AtomicReference) scopeRef.target;
            do {
                // Only the thread that wins the compare-and-set launches the registration
                // coroutine. If another thread stored a scope first, the inner loop ends and the
                // outer loop reads and uses that scope.
                if (reference.compareAndSet(null, scope)) {
                    DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    BuildersKt.launch(scope, MainDispatchers.dispatcher.immediate, null, new ScopeRegisterCoroutine(scope, null, (byte) 7), 2);
                    break registerLoop;
                }
            } while (reference.get() == null);
        }
        // The launch observer runs on the lifecycle's scope, so it is tied to this activity's
        // lifecycle.
        BuildersKt.launch(scope, null, null, new LaunchObserverCoroutine(this, null, (byte) 24), 3);
        ContentFunction content = new ContentFunction(this, (byte) 0);
        ComposableLambda composable = new ComposableLambda(-1821061697, true, content);
        ViewGroup.LayoutParams layoutParams = ViewLayoutDefaults.layoutParams;
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        // An existing ComposeView as the first child of content gets new content, rather than a
        // second view being added.
        if (existingChild instanceof ComposeView) {
            existingView = (ComposeView) existingChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Owner tags are set on the decor only when they are missing. This lets Compose find this
        // activity as its lifecycle, view model store and saved-state owner without overwriting
        // owners that are already set.
        if (ViewTreeLifecycleOwnerKt.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwnerKt.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (RuntimeFunctions.findSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ViewLayoutDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the saved creation extras after destroy, so the retained holder no longer keeps
        // this activity's extras.
        SavedStateHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent, and a null parse leaves the
        // current target unchanged.
        setIntent(intent);
        LaunchTarget parsed = parseLaunchTarget(intent);
        if (parsed != null) {
            launchTarget.setValue(parsed);
        }
    }
}
