package unnamed;

import java.util.List;

/** What remembered values are handed to as a composition forgets them: their inspections, listeners and events. */
public abstract class Sink {
    public ObjectSet inspections;
    public final List<Object> listeners;

    protected Sink(List<Object> listeners) {
        this.listeners = listeners;
    }

    public abstract void onEvent(Event event);
}
