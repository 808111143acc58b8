/*
 * Builds one view model per call: create compares the requested class by identity against each
 * supported class in turn and constructs the first match. Every service comes from appComponent's
 * provider fields, and the SavedStateHandle goes on to the models that read route arguments.
 * ViewModelFactoryImpl calls create only for classes its ViewModelKeys contains, so each class
 * listed there needs a branch here, or the final throw is reached. Small helpers such as
 * LectureImports and RecordingHandle are built new for each model.
 */
package unnamed;

import com.jalteno.app.data.db.JalteNoDatabase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dev.selteren.engine.gemini.GeminiClient;
import dev.selteren.engine.groq.GroqClient;

/**
 * Makes the app's view models (Hilt's view-model component builder), each given its own
 * SavedStateHandle and the graph's services; kind 16 is the activity's builder.
 */
public final class ViewModelComponentBuilder {
    /**
     * The graph whose provider fields, each read with get() and cast, supply every dependency
     * create passes. One field may be cast to different types, as dataStore is to
     * SettingsRepository and to DataStoreProvider.
     */
    public final AppComponent appComponent;
    public final RetainedComponentViewModel retainedComponent;
    public final byte kind;

    public ViewModelComponentBuilder(AppComponent appComponent, RetainedComponentViewModel retainedComponent, byte kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /** A new view model of modelClass (one ViewModelKeys names) with handle. */
    public ViewModel create(Class<?> modelClass, SavedStateHandle handle) {
        AppComponent g = appComponent;
        if (modelClass == SettingsViewModel.class) {
            return new SettingsViewModel(g.application, (SettingsRepository) g.dataStore.get(), (GeminiClient) g.geminiClient.get(),
                    (GroqClient) g.groqClient.get(), (KeyConfigStore) g.keyStore.get(),
                    (InterviewSyncScheduler) g.startupTasks.get(), (SessionStore) g.sessionStore.get(), (HttpClient) g.httpClient.get());
        }
        if (modelClass == LectureListViewModel.class) {
            return new LectureListViewModel(g.application, (LectureRepository) g.repository.get(), new LectureImports((AudioImporter) g.audioImporter.get()));
        }
        if (modelClass == LectureDetailViewModel.class) {
            // The lecture id comes from the handle's "lectureId" entry, which ViewModelFactoryImpl
            // fills from the creation extras; when the entry is absent, get returns null and null
            // is passed on.
            return new LectureDetailViewModel(g.application, (LectureRepository) g.repository.get(),
                    (InterviewRepository) g.interviews.get(), (String) handle.get("lectureId"), (RecordingStateHolder) g.stateHolder.get(),
                    (PhotoRepository) g.photos.get());
        }
        if (modelClass == StorageViewModel.class) {
            return new StorageViewModel(g.application, (LectureRepository) g.repository.get(), (InterviewSyncScheduler) g.startupTasks.get());
        }
        if (modelClass == RecordViewModel.class) {
            // One RecordingHandle fills two constructor slots, so both refer to the same object
            // and its state holder.
            RecordingHandle recording = new RecordingHandle(g.application, (RecordingStateHolder) g.stateHolder.get());
            RecordViewModel model = new RecordViewModel(g.application, handle, (RecordPrefillHolder) g.recordPrefill.get(), recording,
                    (LectureRepository) g.repository.get(), (SettingsRepository) g.dataStore.get(), recording);
            // Set after construction but before the model is returned, so no caller sees the model
            // without it.
            model.availabilityChecker = (ProcessingScheduler) g.processingScheduler.get();
            return model;
        }
        if (modelClass == InterviewEditorViewModel.class) {
            JalteNoDatabase db = (JalteNoDatabase) g.database.get();
            return new InterviewEditorViewModel((RecordPrefillHolder) g.recordPrefill.get(), db.getLectureDao(), (LectureRepository) g.repository.get(),
                    (InterviewPartsManager) g.partsManager.get(), (DataStoreProvider) g.dataStore.get(), (AudioImporter) g.audioImporter.get());
        }
        if (modelClass == RespondentsViewModel.class) {
            return new RespondentsViewModel((InterviewRepository) g.interviews.get());
        }
        if (modelClass == RespondentViewModel.class) {
            return new RespondentViewModel(handle, (InterviewRepository) g.interviews.get(), ((JalteNoDatabase) g.database.get()).getLectureDao());
        }
        if (modelClass == ProjectMapViewModel.class) {
            return new ProjectMapViewModel(handle, (InterviewRepository) g.interviews.get());
        }
        if (modelClass == SignInViewModel.class) {
            return new SignInViewModel(g.application, (ParserContext) g.parserContext.get(), (SessionStore) g.sessionStore.get(),
                    (SyncPreferences) g.syncPreferences.get(), (InterviewSyncScheduler) g.startupTasks.get(), (InterviewSyncStore) g.syncStore.get());
        }
        // Classes are compared with ==, so a subclass of a supported view model also ends here.
        throw new IllegalArgumentException("The object graph makes no view model of " + modelClass.getName());
    }
}
