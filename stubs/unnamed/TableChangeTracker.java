package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the database library's invalidation tracker (androidx.room.InvalidationTracker):
 * temporary triggers on every tracked table (an FTS table through its content table) mark the
 * table in a temporary log when a row is inserted, updated or deleted; after each write the
 * database reads and clears the log and tells the observers of the marked tables.
 */
public class TableChangeTracker {
    private static final String LOG = "table_modification_log";
    private static final String[] OPERATIONS = {"INSERT", "UPDATE", "DELETE"};

    private final String[] tableNames;
    private final Map<String, String> shadowTables;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    /** Tells an observer that one of its tables changed. */
    public static final class Observer {
        final Set<String> tables;
        final Runnable onChange;

        Observer(Set<String> tables, Runnable onChange) {
            this.tables = tables;
            this.onChange = onChange;
        }
    }

    /** Which tables are observed, as the library's sync step reads it. */
    public final ObservedTableStates observedState;

    public TableChangeTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
        this.observedState = new ObservedTableStates(tableNames.length);
        this.shadowTables = shadowTables;
    }

    /** Creates the log and the triggers on the connection that every write uses. */
    void install(DatabaseConnection connection) {
        connection.execute("CREATE TEMP TABLE IF NOT EXISTS " + LOG + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            connection.execute("INSERT OR IGNORE INTO " + LOG + " VALUES(" + id + ", 0)");
            String table = shadowTables.containsKey(tableNames[id]) ? shadowTables.get(tableNames[id]) : tableNames[id];
            for (String operation : OPERATIONS) {
                connection.execute("CREATE TEMP TRIGGER IF NOT EXISTS `table_modification_trigger_" + table + "_" + operation
                        + "` AFTER " + operation + " ON `" + table + "` BEGIN UPDATE " + LOG
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    /** Reads and clears the log, then tells the observers of the tables written since last time. */
    synchronized void refresh(DatabaseConnection connection) {
        Set<String> changed = new HashSet<>();
        DatabaseStatement statement = connection.prepare("SELECT table_id FROM " + LOG + " WHERE invalidated = 1");
        try {
            while (statement.step()) {
                changed.add(tableNames[(int) statement.getLong(0)]);
            }
        } finally {
            statement.close();
        }
        if (changed.isEmpty()) {
            return;
        }
        connection.prepare("UPDATE " + LOG + " SET invalidated = 0 WHERE invalidated = 1").step();
        for (Observer observer : observers) {
            for (String table : observer.tables) {
                if (changed.contains(table)) {
                    observer.onChange.run();
                    break;
                }
            }
        }
    }

    public Observer addObserver(String[] tables, Runnable onChange) {
        List<String> known = Arrays.asList(tableNames);
        for (String table : tables) {
            if (!known.contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        Observer observer = new Observer(new HashSet<>(new ArrayList<>(Arrays.asList(tables))), onChange);
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
