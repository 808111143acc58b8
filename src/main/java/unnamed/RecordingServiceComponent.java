package unnamed;

/**
 * What the recording service takes from the object graph (AppComponent extends this): the lecture
 * repository (LectureRepositoryContract), the settings (DataStoreProvider), the recording state
 * (RecordingStateHolder), the notifications (NotificationHelper), the audio duration probe
 * (Preferences), the clock (Clock) and the interview parts (MediaRepository), which onCreate
 * reads; and the processing scheduler (ProcessingScheduler), which the stop path reads when it
 * enqueues a saved recording.
 */
public abstract class RecordingServiceComponent {
    public InstanceProvider repository;
    public InstanceProvider dataStore;
    public InstanceProvider stateHolder;
    public InstanceProvider notificationHelper;
    public InstanceProvider recorderFactory;
    public InstanceProvider clock;
    public InstanceProvider mediaRepository;
    public InstanceProvider processingScheduler;
}
