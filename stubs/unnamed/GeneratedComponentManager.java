package unnamed;

/**
 * Hilt's GeneratedComponentManager: an Android class (application, activity, service) that hands
 * out its part of the object graph.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
