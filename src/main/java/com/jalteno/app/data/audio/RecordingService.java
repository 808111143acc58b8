/*
 * Foreground service that records audio in response to start, pause, resume and stop intent
 * actions. currentSession tracks the active recording, and its stopping flag keeps a stop from
 * running twice. The AudioRecorder is built lazily, and its session holds the live pause, timing
 * and volume values. Start and stop work runs as coroutines on serviceScope, and results reach the
 * rest of the app through the shared RecordingStateHolder's state and events. onDestroy finishes
 * an active recording synchronously before cancelling the scopes.
 */
package com.jalteno.app.data.audio;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.jalteno.app.R;

import unnamed.AppComponent;
import unnamed.AudioRecorder;
import unnamed.RecorderState;
import unnamed.RecorderStateSource;
import unnamed.BlockingKt;
import unnamed.BuildersKt;
import unnamed.Clock;
import unnamed.ContextFunctions;
import unnamed.CoreFunctions;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DataStoreProvider;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHolder;
import unnamed.EmptyCoroutineContext;
import unnamed.ErrorEvent;
import unnamed.Failure;
import unnamed.FinalizeRecordingCoroutine;
import unnamed.FinalizingState;
import unnamed.ForegroundServiceCompat;
import unnamed.GeneratedComponentManager;
import unnamed.Intrinsics;
import unnamed.LazyValue;
import unnamed.LectureRepositoryContract;
import unnamed.MainDispatchers;
import unnamed.MediaRepository;
import unnamed.NotificationHelper;
import unnamed.NotificationManagerCompat;
import unnamed.Preferences;
import unnamed.ProcessingScheduler;
import unnamed.RecordKind;
import unnamed.RecordKinds;
import unnamed.RecorderInitializer;
import unnamed.RecordingMode;
import unnamed.RecordingRequest;
import unnamed.RecordingOutcome;
import unnamed.RecordingServiceHandle;
import unnamed.RecordingSession;
import unnamed.RecordingState;
import unnamed.RecordingStateHolder;
import unnamed.Results;
import unnamed.RuntimeFunctions;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceComponentManager;
import unnamed.SessionSnapshot;
import unnamed.StartRecordingCoroutine;
import unnamed.StopRecordingCoroutine;
import unnamed.SupervisorJob;
import kotlin.Unit;

public final class RecordingService extends Service implements GeneratedComponentManager {
    public static final int STABILITY;
    public volatile ServiceComponentManager componentManager;
    public LectureRepositoryContract repository;
    public DataStoreProvider ioDispatcher;
    public RecordingStateHolder stateHolder;
    public NotificationHelper notifications;
    public Preferences recorderFactory;
    public Clock clock;
    public MediaRepository media;
    // The stop path enqueues a saved recording's processing through it (StopRecordingCoroutine).
    public ProcessingScheduler processingScheduler;
    /**
     * Null when no recording is active. onStartCommand uses it to refuse a second start and to
     * stop an idle service.
     */
    public RecordingServiceHandle currentSession;
    /**
     * Cancelled on stop and on destroy, so it does not keep running after the recording ends.
     */
    public Job pendingJob;
    /**
     * The paused value last shown in the notification, written on each updateNotification.
     */
    public Boolean lastPausedState;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Runs on the main immediate dispatcher under a supervisor job, so one failed coroutine does
     * not cancel the others; it is cancelled in onDestroy.
     */
    public final CoroutineScope serviceScope;
    public final LazyValue recordingManagerLazy;

    static {
        STABILITY = 0;
    }

    public RecordingService() {
        SupervisorJob job = RuntimeFunctions.supervisorJob();
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        serviceScope = CoreFunctions.createScope(ContextFunctions.plus(job, MainDispatchers.dispatcher.immediate));
        RecorderInitializer initializer = new RecorderInitializer(this, (byte) 13);
        // The recorder is made on the first getRecordingManager call, not in the constructor.
        recordingManagerLazy = new LazyValue(initializer);
    }

    /**
     * Sets the state to idle before emitting the error, then removes the foreground notification
     * (flag 1 removes it) and stops the service.
     */
    public final void abortWithError(String message) {
        getStateHolder().state.updateState(null, RecordingState.IDLE);
        getStateHolder().events.tryEmit(new ErrorEvent(message));
        stopForeground(1);
        stopSelf();
    }

    public final MediaRepository getMedia() {
        MediaRepository media = this.media;
        if (media == null) {
            // Throws when onCreate has not injected the field yet, and the other getters below
            // follow the same rule.
            Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
        }
        return media;
    }

    @Override
    public final Object generatedComponent() {
        // Built at most once. The inner check inside the lock covers two threads that passed the
        // outer check together.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final NotificationHelper getNotifications() {
        NotificationHelper notifications = this.notifications;
        if (notifications == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notifications");
            throw null;
        }
        return notifications;
    }

    public final AudioRecorder getRecordingManager() {
        return (AudioRecorder) recordingManagerLazy.getValue();
    }

    public final LectureRepositoryContract getRepository() {
        LectureRepositoryContract repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        return repository;
    }

    public final RecordingStateHolder getStateHolder() {
        RecordingStateHolder stateHolder = this.stateHolder;
        if (stateHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
            throw null;
        }
        return stateHolder;
    }

    public final void stopRecording(boolean shouldTranscribe, boolean discard) {
        RecordingServiceHandle current = this.currentSession;
        // With no session, or with a stop already under way, this returns at once, so a second
        // stop action does nothing.
        if (current == null || current.stopping) {
            return;
        }
        current.stopping = true;
        AudioRecorder recorder = getRecordingManager();
        RecordingSession session = recorder.session;
        // The stopped flag makes the recorder's job be cancelled only on the first stop.
        if (session != null && !session.stopped) {
            session.stopped = true;
            Job recorderJob = recorder.job;
            if (recorderJob != null) {
                recorderJob.cancel(null);
            }
        }
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Publishes the finalizing state with the output file before the stop coroutine runs, so
        // observers see it at once.
        getStateHolder().state.updateState(null, new FinalizingState(current.outputFile));
        // The flags pass straight through; RECORD_STOP calls with shouldTranscribe true and
        // discard false.
        StopRecordingCoroutine stop = new StopRecordingCoroutine(current, this, discard, shouldTranscribe, null);
        BuildersKt.launch(serviceScope, null, null, stop, 3);
    }

    /** The recorder's state as a title change or a finished recording reads it: whether a session records. */
    public final RecorderStateSource recorderState() {
        // The lambda reads currentSession on each call, so it reports the current value rather
        // than the one when it was made.
        return () -> new RecorderState(currentSession != null);
    }

    public final void updateNotification() {
        RecordingServiceHandle current = this.currentSession;
        if (current != null) {
            RecordingSession session = getRecordingManager().session;
            SessionSnapshot snapshot;
            if (session != null) {
                // The live recorder session is used first, then the handle's stored snapshot. With
                // neither, the notification shows 0 ms and not paused.
                snapshot = new SessionSnapshot(session.elapsedMillis(), session.paused, session.interrupted, session.volume, session.maxDuration);
            } else {
                snapshot = null;
            }
            if (snapshot == null) {
                snapshot = current.snapshot;
            }
            boolean paused = snapshot != null ? snapshot.paused : false;
            lastPausedState = paused;
            NotificationHelper helper = getNotifications();
            NotificationHelper builder = getNotifications();
            String title = current.fileName;
            Notification notification = builder.buildRecordingNotification(snapshot != null ? snapshot.elapsedMillis : 0L, title, paused, false);
            Context context = helper.context;
            // Posted only when notifications are enabled. Id 1 matches the startForeground
            // notification, so this replaces it.
            if (new NotificationManagerCompat(context).mNotificationManager.areNotificationsEnabled()) {
                try {
                    new NotificationManagerCompat(context).notify(1, notification);
                } catch (Throwable ignored) {
                    // Notification updates are best effort
                }
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered, so the service is driven only by start intents.
        return null;
    }

    @Override
    public final void onCreate() {
        // Fields are fetched from the component once, before the framework's onCreate runs.
        if (!injected) {
            injected = true;
            AppComponent component = ((ServiceComponentHolder) generatedComponent()).component;
            repository = (LectureRepositoryContract) component.repository.get();
            ioDispatcher = (DataStoreProvider) component.dataStore.get();
            stateHolder = (RecordingStateHolder) component.stateHolder.get();
            notifications = (NotificationHelper) component.notificationHelper.get();
            recorderFactory = (Preferences) component.recorderFactory.get();
            clock = (Clock) component.clock.get();
            media = (MediaRepository) component.mediaRepository.get();
            processingScheduler = (ProcessingScheduler) component.processingScheduler.get();
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // An active session that is not already stopping is finished here; one already stopping is
        // left to its stop coroutine.
        RecordingServiceHandle current = this.currentSession;
        if (current != null) {
            if (current.stopping) {
                current = null;
            }
            if (current != null) {
                current.stopping = true;
                Job job = this.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Stops the recorder directly, and a null outcome counts as having no audio.
                RecordingOutcome outcome = getRecordingManager().stopRecording();
                boolean hasAudio = outcome != null ? outcome.hasAudio : false;
                FinalizeRecordingCoroutine finalizer = new FinalizeRecordingCoroutine(this, current, hasAudio, null, (byte) 2);
                // runBlocking waits on this thread for finalizing, because serviceScope is
                // cancelled just below and a launched coroutine would not get to finish.
                BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, finalizer);
                this.currentSession = null;
                getStateHolder().state.updateState(null, RecordingState.IDLE);
            }
        }
        // Stops the recorder and cancels its scope on every destroy, including when no session was
        // active.
        AudioRecorder recorder = getRecordingManager();
        recorder.stopRecording();
        CoreFunctions.cancel(recorder.scope, null);
        CoreFunctions.cancel(serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Every path returns 2, START_NOT_STICKY, so the system does not restart the service after
        // killing it.
        Object result = null;
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // A null intent, a missing action or an unknown action falls through to the idle check at
        // the end.
        if (action != null) {
            int serviceType = 0;
            switch (action) {
                case "com.jalteno.app.action.RECORD_PAUSE":
                    {
                        RecordingServiceHandle current = this.currentSession;
                        if (current == null || current.stopping) {
                            return 2;
                        }
                        // Reached only with a live session that is not stopping, and the
                        // notification is refreshed to show the pause.
                        getRecordingManager().pause(false);
                        updateNotification();
                        return 2;
                    }
                case "com.jalteno.app.action.RECORD_START":
                    {
                        String lectureId = intent.getStringExtra("lecture_id");
                        String partId = intent.getStringExtra("part_id");
                        String titleExtra = intent.getStringExtra("title");
                        // A missing title becomes an empty string, and a missing kind key reaches
                        // RecordKinds.fromKey as null.
                        String title = titleExtra == null ? "" : titleExtra;
                        String kindKey = intent.getStringExtra("kind");
                        RecordKind kind = RecordKinds.fromKey(kindKey);
                        String course = intent.getStringExtra("course");
                        String language = intent.getStringExtra("language");
                        String hints = intent.getStringExtra("hints");
                        String respondent = intent.getStringExtra("respondent");
                        String guide = intent.getStringExtra("guide");
                        RecordingRequest mode = new RecordingRequest(kind, course, language, hints, respondent, guide);
                        RecordingServiceHandle current = this.currentSession;
                        // Without a lecture id nothing starts, and the service stops itself only
                        // when idle, so a running recording is not ended. Example: a start with no
                        // lecture_id during a recording returns with nothing changed.
                        if (lectureId == null) {
                            if (current == null) {
                                stopSelf();
                            }
                            return 2;
                        }
                        // Only one recording runs at a time, so a start while one is active is
                        // ignored.
                        if (current != null) {
                            return 2;
                        }
                        Notification notification = getNotifications().buildRecordingNotification(0L, title, false, true);
                        try {
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 30) {
                                // microphone foreground service type
                                serviceType = 128;
                            }
                            // The service goes to the foreground before recording begins. API 34
                            // and 29 use the typed compat calls, and the type stays 0 below API
                            // 30; older versions use the plain call with id 1.
                            if (sdk >= 34) {
                                ForegroundServiceCompat.startForegroundApi34(this, notification, serviceType);
                            } else if (sdk >= 29) {
                                ForegroundServiceCompat.startForegroundApi29(this, notification, serviceType);
                            } else {
                                startForeground(1, notification);
                            }
                        } catch (Exception e) {
                            Log.e("RecordingService", "startForeground failed", e);
                            String message = getString(R.string.record_error_start, "foreground service not allowed");
                            abortWithError(message);
                            return 2;
                        }
                        // Recording starts in a coroutine only after the service is in the
                        // foreground.
                        StartRecordingCoroutine start = new StartRecordingCoroutine(partId, this, lectureId, title, mode, null);
                        BuildersKt.launch(this.serviceScope, null, null, start, 3);
                        return 2;
                    }
                case "com.jalteno.app.action.RECORD_STOP":
                    stopRecording(true, false);
                    return 2;
                case "com.jalteno.app.action.RECORD_RESUME":
                    {
                        RecordingServiceHandle current = this.currentSession;
                        if (current == null || current.stopping) {
                            return 2;
                        }
                        AudioRecorder recorder = getRecordingManager();
                        RecordingSession session = recorder.session;
                        // Resume applies only to a session that is paused and not stopped;
                        // otherwise only the notification is refreshed.
                        if (session != null && session.paused && !session.stopped) {
                            try {
                                MediaRecorder mediaRecorder = session.recorder;
                                if (mediaRecorder != null) {
                                    mediaRecorder.resume();
                                    result = Unit.INSTANCE;
                                }
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            // A failed MediaRecorder resume is logged as a warning and not
                            // rethrown.
                            Throwable failure = Results.exceptionOrNull(result);
                            if (failure != null) {
                                Log.w("AudioRecorder", "resume failed", failure);
                            }
                            // elapsedRealtime is a monotonic clock, so wall-clock changes do not
                            // affect the resume time. The session is then marked running and
                            // uninterrupted, and monitoring restarts.
                            session.resumedAtMillis = SystemClock.elapsedRealtime();
                            session.paused = false;
                            session.interrupted = false;
                            recorder.startMonitoring();
                        }
                        updateNotification();
                        return 2;
                    }
                default:
                    break;
            }
        }
        // Reached for null or unknown actions. An idle service stops itself, while one with a
        // recording keeps running.
        if (this.currentSession == null) {
            stopSelf();
        }
        return 2;
    }
}
