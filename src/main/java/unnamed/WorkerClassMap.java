package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The object graph's fixed map from a worker's class name to its WorkerProvider. */
public final class WorkerClassMap extends AbstractMap<String, WorkerProvider> {
    private final Map<String, WorkerProvider> entries;

    private WorkerClassMap(Map<String, WorkerProvider> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * The map of the first {@code size} pairs of {@code alternating}: names at even indexes,
     * providers at odd ones. {@code builder} is null (no builder is collecting entries); a name
     * given twice is an error.
     */
    public static WorkerClassMap create(int size, Object[] alternating, Object builder) {
        Map<String, WorkerProvider> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            String name = (String) alternating[2 * i];
            WorkerProvider provider = (WorkerProvider) alternating[2 * i + 1];
            EntryChecks.checkEntryNotNull(name, provider);
            if (entries.put(name, provider) != null) {
                throw new IllegalArgumentException("Worker " + name + " is given twice");
            }
        }
        return new WorkerClassMap(entries);
    }

    @Override
    public WorkerProvider get(Object name) {
        return entries.get(name);
    }

    @Override
    public Set<Entry<String, WorkerProvider>> entrySet() {
        return entries.entrySet();
    }
}
