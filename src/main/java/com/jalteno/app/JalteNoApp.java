/*
 * Application object that takes its shared services from the app's component once, builds the
 * WorkManager worker factory from two named worker providers, creates three notification channels
 * and starts one startup coroutine on the application scope. onCreate calls inject first. inject
 * fills the fields and then runs the framework's onCreate, so the channel setup and the launch
 * read fields inject has just set. The component comes from componentHolder, which both inject and
 * generatedComponent read.
 */
package com.jalteno.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ApplicationScope;
import unnamed.BuildersKt;
import unnamed.CacheStorage;
import unnamed.DelegatingFunction;
import unnamed.EntryChecks;
import unnamed.GeneratedComponentManager;
import unnamed.InterviewSyncScheduler;
import unnamed.Intrinsics;
import unnamed.LectureRepositoryContract;
import unnamed.LectureTaskCoroutine;
import unnamed.NotificationHelper;
import unnamed.SingletonHolder;
import unnamed.WorkerClassMap;
import unnamed.WorkerFactory;
import unnamed.WorkerProvider;

public final class JalteNoApp extends Application implements GeneratedComponentManager, Configuration.Provider {
    /**
     * Set only by inject. getWorkManagerConfiguration passes it on as it is, so inject must have
     * run before WorkManager asks for its configuration.
     */
    public WorkerFactory workerFactory;
    public NotificationHelper notifications;
    public LectureRepositoryContract repository;
    public AppPreferences appPreferences;
    public ApplicationScope appScope;
    public InterviewSyncScheduler startupTasks;
    // Read by the startup task (LectureTaskCoroutine kind 6): the work caches it cleans.
    public CacheStorage cacheCleaner;
    public boolean injected = false;
    /**
     * Hands out the app component that inject and generatedComponent both read.
     */
    public final SingletonHolder componentHolder = new SingletonHolder(new DelegatingFunction(this, (byte) 27));

    public final void inject() {
        // The flag makes the field setup run once, while super.onCreate below still runs on every
        // call.
        if (!injected) {
            injected = true;
            // Worker class name / provider pairs for the worker factory
            Object[] entries = new Object[4];
            // Slots 0 and 1 hold the sync worker's name and provider, and slots 2 and 3 hold the
            // processing worker's, which WorkerClassMap.create reads as 2 entries.
            entries[0] = "com.jalteno.app.data.sync.InterviewSyncWorker";
            AppComponent component = (AppComponent) componentHolder.generatedComponent();
            WorkerProvider syncWorker = (WorkerProvider) (entries[1] = component.syncWorkerProvider);
            entries[2] = "com.jalteno.app.data.processing.ProcessLectureWorker";
            WorkerProvider processWorker = (WorkerProvider) (entries[3] = component.processWorkerProvider);
            // Both providers are checked before the map is built, so a missing binding fails here
            // with the worker's name.
            EntryChecks.checkEntryNotNull("com.jalteno.app.data.sync.InterviewSyncWorker", syncWorker);
            EntryChecks.checkEntryNotNull("com.jalteno.app.data.processing.ProcessLectureWorker", processWorker);
            WorkerClassMap workers = WorkerClassMap.create(2, entries, null);
            workerFactory = new WorkerFactory(workers);
            notifications = (NotificationHelper) component.notificationHelper.get();
            repository = (LectureRepositoryContract) component.repository.get();
            appPreferences = (AppPreferences) component.preferences.get();
            this.appScope = (ApplicationScope) component.coroutineScope.get();
            this.startupTasks = (InterviewSyncScheduler) component.startupTasks.get();
            // Built here from this application and the repository fetched just above, not taken
            // from the component, so repository has to be assigned first.
            this.cacheCleaner = new CacheStorage(this, repository);
        }
        // Runs the framework's onCreate on behalf of the onCreate override, which calls inject
        // instead of super.
        super.onCreate();
    }

    /** The startup task's name (og.kt kind 6) for the interview sync scheduler: startupTasks. */
    public final InterviewSyncScheduler getInterviewSync() {
        return startupTasks;
    }

    /** WorkManager makes the app's workers through the object graph's worker factory. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
        // These guards throw only when the component gave null for the field.
        NotificationHelper notifications = this.notifications;
        if (notifications == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notifications");
            throw null;
        }
        Context context = notifications.context;
        NotificationManager systemService = context.getSystemService(NotificationManager.class);
        // Importance 2 is low, and with the badge and sound turned off the recording and
        // processing channels stay quiet; the events channel below uses default importance 3 and
        // keeps its sound.
        NotificationChannel recordingChannel = new NotificationChannel("recording",
                context.getString(R.string.notification_channel_recording), 2);
        recordingChannel.setDescription(context.getString(R.string.notification_channel_recording_description));
        recordingChannel.setShowBadge(false);
        recordingChannel.setSound(null, null);
        systemService.createNotificationChannel(recordingChannel);
        NotificationChannel processingChannel = new NotificationChannel("processing",
                context.getString(R.string.notification_channel_processing), 2);
        processingChannel.setDescription(context.getString(R.string.notification_channel_processing_description));
        processingChannel.setShowBadge(false);
        processingChannel.setSound(null, null);
        systemService.createNotificationChannel(processingChannel);
        NotificationChannel eventsChannel = new NotificationChannel("events",
                context.getString(R.string.notification_channel_events), 3);
        eventsChannel.setDescription(context.getString(R.string.notification_channel_events_description));
        systemService.createNotificationChannel(eventsChannel);
        ApplicationScope appScope = this.appScope;
        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
        }
        // The startup coroutine runs on the application's own scope, so onCreate returns without
        // waiting for it.
        BuildersKt.launch(appScope, null, null, new LectureTaskCoroutine(this, null, (byte) 6), 3);
    }
}
