package unnamed;

/**
 * PLACEHOLDER for the object graph that helper `start` writes (drop this file when its
 * AppComponent merges): the recording service's part of it only, so that RecordingService and its
 * component manager compile on this branch.
 */
public class AppComponent extends RecordingServiceComponent {
}
