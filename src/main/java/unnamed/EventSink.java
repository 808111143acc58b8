/*
 * Callback interface taking update events, and result events with their state and reason.
 */
package unnamed;

public interface EventSink {
    void handleUpdate(UpdateEvent update);

    void handleResult(SinkState state, ResultEvent event, ResultReason reason);
}
