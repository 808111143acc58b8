/*
 * Builds the application's object graph: each binding id from 0 to 33 gets one lazily made, cached
 * instance, and two worker factories build a new worker per request around those instances. The
 * constructor only wires providers, so nothing is made until a get call. On that call
 * SwitchingProvider reads the graph's fields and pulls each dependency through its own provider,
 * making dependencies on first use. Several bindings serve more than one role: the settings store
 * (id 0) is handed out as data store, settings repository and preferences, and the database (id 3)
 * backs every repository and store that takes DAOs.
 */
package unnamed;

import android.app.Application;

import com.jalteno.app.data.db.JalteNoDatabase;
import com.jalteno.app.data.db.JalteNoDatabase_Impl;
import com.jalteno.app.data.processing.ProcessLectureWorker;
import com.jalteno.app.data.sync.InterviewSyncWorker;

import dagger.internal.DoubleCheck;
import dev.selteren.engine.gemini.GeminiClient;
import dev.selteren.engine.groq.GroqClient;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The application's object graph, as Hilt generates the singleton component: one provider per
 * binding, each making its object the first time it is asked and handing out that one instance
 * afterwards (the graph's singletons). The Android classes take their parts from here: JalteNoApp
 * (the worker providers, notifications, repository, preferences, scope and sync scheduler),
 * RecordingService (through {@link RecordingServiceComponent}'s fields) and MainActivity (through
 * its activity component: the settings store and the view models).
 */
public final class AppComponent extends RecordingServiceComponent {
    public final Application application;

    /**
     * Worker factories, not singletons: each call builds a new worker around the graph's shared
     * instances.
     */
    public final WorkerProvider syncWorkerProvider;
    public final WorkerProvider processWorkerProvider;
    public final InstanceProvider preferences;
    public final InstanceProvider coroutineScope;
    /**
     * Gives the InterviewSyncScheduler (id 2), which syncWorkerProvider casts it to.
     */
    public final InstanceProvider startupTasks;

    public final InstanceProvider database;
    public final InstanceProvider syncEngine;
    public final InstanceProvider interviewParts;
    public final InstanceProvider interviews;
    public final InstanceProvider transcriptionQueue;
    public final InstanceProvider keyStore;
    public final InstanceProvider json;
    public final InstanceProvider httpClient;
    public final InstanceProvider geminiClient;
    public final InstanceProvider groqClient;
    public final InstanceProvider sessionStore;
    public final InstanceProvider parserContext;
    public final InstanceProvider remoteDataClient;
    public final InstanceProvider serverTranscriber;
    public final InstanceProvider syncPreferences;
    public final InstanceProvider syncStore;
    public final InstanceProvider partsManager;
    public final InstanceProvider interviewSyncer;
    public final InstanceProvider recordPrefill;
    public final InstanceProvider modelSettings;
    public final InstanceProvider providerRegistry;
    public final InstanceProvider summaryGenerator;
    public final InstanceProvider audioImporter;
    public final InstanceProvider photos;

    public AppComponent(Application application) {
        this.application = application;
        // Only providers are made here, and no get call runs in the constructor. That lets a case
        // depend on a field assigned after its own: interviewSyncer (id 19) depends on syncStore
        // (id 30).
        dataStore = singleton(0);
        // The same provider as dataStore, so both give the one AppSettingsRepository.
        preferences = dataStore;
        coroutineScope = singleton(1);
        startupTasks = singleton(2);
        database = singleton(3);
        syncEngine = singleton(4);
        interviewParts = singleton(5);
        interviews = singleton(6);
        transcriptionQueue = singleton(7);
        // repository is a field inherited from RecordingServiceComponent. So are dataStore,
        // stateHolder, recorderFactory, clock, mediaRepository, processingScheduler and
        // notificationHelper.
        repository = singleton(8);
        keyStore = singleton(9);
        json = singleton(10);
        httpClient = singleton(11);
        geminiClient = singleton(12);
        groqClient = singleton(13);
        sessionStore = singleton(14);
        parserContext = singleton(15);
        remoteDataClient = singleton(16);
        serverTranscriber = singleton(17);
        syncPreferences = singleton(18);
        interviewSyncer = singleton(19);
        stateHolder = singleton(20);
        // recorderFactory's binding makes a Preferences (id 21), which InterviewRepository2 and
        // AudioImporter take.
        recorderFactory = singleton(21);
        clock = singleton(22);
        mediaRepository = singleton(23);
        recordPrefill = singleton(24);
        modelSettings = singleton(25);
        providerRegistry = singleton(26);
        summaryGenerator = singleton(27);
        processingScheduler = singleton(28);
        notificationHelper = singleton(29);
        syncStore = singleton(30);
        partsManager = singleton(31);
        audioImporter = singleton(32);
        photos = singleton(33);
        // sessionStore's current() is called as the worker is built, so each sync worker is given
        // what it returns at that moment.
        syncWorkerProvider = (context, parameters) -> new InterviewSyncWorker(context, parameters,
                (InterviewSyncer) interviewSyncer.get(),
                (SyncPreferences) syncPreferences.get(),
                (DataStoreProvider) dataStore.get(),
                ((SessionStore) sessionStore.get()).current(),
                (InterviewSyncScheduler) startupTasks.get());
        // Each worker shares the singleton repositories, registry, generator and stores. The
        // pipeline, summarizer, audio storage, notifier, part repository, audio resolver and
        // checkpoint store are new for that worker.
        processWorkerProvider = (context, parameters) -> {
            // The same LectureRepository goes to the worker and to its CheckpointStore.
            LectureRepository lectures = (LectureRepository) repository.get();
            GeminiSummaryGenerator summaries = (GeminiSummaryGenerator) summaryGenerator.get();
            return new ProcessLectureWorker(context, parameters, lectures,
                    (SettingsRepository) dataStore.get(),
                    (ProviderRegistry) providerRegistry.get(),
                    new TranscriptionPipeline(new Logger()),
                    summaries,
                    (ServerTranscriber) serverTranscriber.get(),
                    new ServerSummarizer((ParserContext) parserContext.get()),
                    (SessionStore) sessionStore.get(),
                    new AudioStorage(application, new AppLogger()),
                    new ProgressNotifier(application),
                    (InterviewRepository) interviews.get(),
                    new PartRepository((InterviewRepository2) interviewParts.get()),
                    new PartAudioResolver(),
                    new CheckpointStore(application, lectures));
        };
    }

    /**
     * Wraps one binding id so its first get builds the object and later calls return it. For
     * example, singleton(9) builds a KeyConfigStore once for every binding that asks.
     */
    private InstanceProvider singleton(int id) {
        // DoubleCheck caches the first result under a lock, so two threads asking at once still
        // get one instance.
        dagger.internal.Provider<Object> once = DoubleCheck.provider(new SwitchingProvider(this, id));
        // The method reference adapts Dagger's provider to InstanceProvider.
        return once::get;
    }

    /** Makes the object of one binding (Hilt's SwitchingProvider), its dependencies from the graph. */
    private static final class SwitchingProvider implements InstanceProvider {
        private final AppComponent graph;
        private final int id;

        SwitchingProvider(AppComponent graph, int id) {
            this.graph = graph;
            this.id = id;
        }

        @Override
        public Object get() {
            // The graph's fields are read when get runs, not when this provider is made, so every
            // field is already assigned by then.
            AppComponent g = graph;
            Application context = g.application;
            switch (id) {
                case 0:
                    // One instance serves as DataStoreProvider, SettingsRepository and
                    // preferences.
                    return new AppSettingsRepository(context);
                case 1:
                    return new ApplicationScope();
                case 2:
                    // The sync scheduler is built with the shared settings store and the
                    // application scope.
                    return new InterviewSyncScheduler(context, (DataStoreProvider) g.dataStore.get(), (ApplicationScope) g.coroutineScope.get());
                case 3:
                    // Every DAO-using case reaches the database through db(g). So it is opened
                    // once, at the first of those cases, and all of them share it.
                    return BaseDatabase.open(context, new JalteNoDatabase_Impl(), "jalteno.db");
                case 4:
                    return new SyncEngine(db(g).getSyncMetaDao());
                case 5: {
                    JalteNoDatabase db = db(g);
                    return new InterviewRepository2(context, db.getInterviewPartDao(), db.getInterviewPhotoDao(), db.getLectureDao(),
                            db.getTranscriptDao(), db.getSpeakerDao(), db.getInterviewAnalysisDao(), db.getRespondentDao(),
                            (SyncEngine) g.syncEngine.get(), (Preferences) g.recorderFactory.get());
                }
                case 6: {
                    JalteNoDatabase db = db(g);
                    return new InterviewRepository(db.getLectureDao(), db.getRespondentDao(), db.getInterviewAnalysisDao(), (SyncEngine) g.syncEngine.get());
                }
                case 7:
                    return new TranscriptionQueue() {};
                case 8: {
                    JalteNoDatabase db = db(g);
                    return new LectureRepository(context, db.getLectureDao(), db.getSpeakerDao(), db.getTranscriptDao(), db.getSummaryDao(),
                            db.getChunkProgressDao(), db.getFtsDao(), db.getFtsDao(), (TranscriptionQueue) g.transcriptionQueue.get(),
                            (InterviewRepository2) g.interviewParts.get(), (SyncEngine) g.syncEngine.get());
                }
                case 9:
                    return new KeyConfigStore(context);
                case 10:
                    // Unknown JSON keys are skipped instead of failing decoding. The Java lambda
                    // must return Unit.INSTANCE to satisfy the Kotlin function type.
                    return JsonKt.Json(Json.Default, builder -> {
                        builder.setIgnoreUnknownKeys(true);
                        return Unit.INSTANCE;
                    });
                case 11:
                    return new HttpClient();
                case 12: {
                    // One HttpClient (id 11) is shared by the Gemini, Groq and server clients.
                    HttpClient http = (HttpClient) g.httpClient.get();
                    Json json = (Json) g.json.get();
                    KeyConfigStore keys = (KeyConfigStore) g.keyStore.get();
                    // One SyncLogger serves as codec for both GeminiService and GeminiClient.
                    SyncLogger codec = new SyncLogger(json);
                    return new GeminiClient(new GeminiService(http, codec, keys), http, codec, new GeminiConfig(json, keys), new AppLogger());
                }
                case 13: {
                    // GroqApi and GroqClient share one JsonCodec over the shared Json.
                    JsonCodec codec = new JsonCodec((Json) g.json.get());
                    return new GroqClient(new GroqApi((HttpClient) g.httpClient.get(), codec), codec, (KeyConfigStore) g.keyStore.get());
                }
                case 14:
                    return new SessionStore(context);
                case 15:
                    // ParserContext and RemoteDataClient (id 16) each get their own SyncLogger,
                    // but share the same HttpClient and SessionStore.
                    return new ParserContext((HttpClient) g.httpClient.get(), new SyncLogger((Json) g.json.get()), (SessionStore) g.sessionStore.get());
                case 16:
                    return new RemoteDataClient((HttpClient) g.httpClient.get(), new SyncLogger((Json) g.json.get()), (SessionStore) g.sessionStore.get());
                case 17:
                    return new ServerTranscriber((ParserContext) g.parserContext.get());
                case 18:
                    return new SyncPreferences(context);
                case 19:
                    // Needs the sync store (id 30), which is built on the database with its own
                    // SyncLogger.
                    return new InterviewSyncer((RemoteDataClient) g.remoteDataClient.get(), (SyncStore) g.syncStore.get(), (SyncPreferences) g.syncPreferences.get());
                case 20:
                    return new RecordingStateHolder();
                case 21:
                    return new Preferences();
                case 22:
                    return new Clock();
                case 23:
                    return new MediaRepository((InterviewRepository2) g.interviewParts.get());
                case 24:
                    return new RecordPrefillHolder();
                case 25:
                    return new ModelSettingsSource((DataStoreProvider) g.dataStore.get());
                case 26: {
                    GeminiClient gemini = (GeminiClient) g.geminiClient.get();
                    ModelSettingsSource models = (ModelSettingsSource) g.modelSettings.get();
                    // The three transcribers share the one GeminiClient or GroqClient and one
                    // ModelSettingsSource, which is built on the settings store.
                    return new ProviderRegistry((KeyConfigStore) g.keyStore.get(), new GeminiTranscriber2(gemini, models),
                            new GeminiTranscriber(gemini, models), new GroqTranscriber((GroqClient) g.groqClient.get(), models));
                }
                case 27:
                    return new GeminiSummaryGenerator((GeminiClient) g.geminiClient.get(), (ModelSettingsSource) g.modelSettings.get());
                case 28:
                    return new ProcessingScheduler(context, (ProviderRegistry) g.providerRegistry.get(), (SettingsRepository) g.dataStore.get(),
                            (SessionStore) g.sessionStore.get());
                case 29:
                    return new NotificationHelper(context);
                case 30: {
                    JalteNoDatabase db = db(g);
                    return new InterviewSyncStore(db, db.getSyncMetaDao(), db.getRespondentDao(), db.getLectureDao(), db.getInterviewPartDao(),
                            db.getInterviewPhotoDao(), db.getInterviewAnalysisDao(), db.getSummaryDao(), db.getTranscriptDao(), db.getSpeakerDao(),
                            new SyncLogger((Json) g.json.get()));
                }
                case 31: {
                    JalteNoDatabase db = db(g);
                    return new InterviewPartsManager(context, db.getInterviewPartDao(), db.getInterviewPhotoDao(), db.getTranscriptDao(),
                            (InterviewRepository2) g.interviewParts.get(), (SyncEngine) g.syncEngine.get(), AudioProbe.INSTANCE);
                }
                case 32:
                    // The LectureRepository (id 8) is passed here as LectureRepositoryContract.
                    return new AudioImporter(context, (LectureRepositoryContract) g.repository.get(), (ProcessingScheduler) g.processingScheduler.get(),
                            (Preferences) g.recorderFactory.get(), new AudioProcessor((InterviewRepository2) g.interviewParts.get()),
                            (ApplicationScope) g.coroutineScope.get());
                case 33:
                    return new PhotoRepository(context, (InterviewRepository2) g.interviewParts.get());
                default:
                    // Reached only for an id without a case. Each id the constructor passes, 0 to
                    // 33, has one.
                    throw new AssertionError(id);
            }
        }

        /**
         * Casts the cached database (id 3); the first call opens it.
         */
        private static JalteNoDatabase db(AppComponent g) {
            return (JalteNoDatabase) g.database.get();
        }
    }
}
