package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the database library's database class (androidx.room.RoomDatabase) over
 * android.database.sqlite. {@link #open} opens the generated subclass on a file in the app's
 * database folder (or in memory for a null name): a new file gets every table from the open
 * delegate, an older version runs the chain of migrations to the delegate's version, and a version
 * with no chain fails. Blocks run on the one connection, a write block also tells the table
 * observers what changed.
 */
public abstract class BaseDatabase {
    private SQLiteOpenHelper helper;
    private DatabaseConnection connection;
    private TableChangeTracker invalidationTracker;

    public abstract List createMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract TableChangeTracker createInvalidationTracker();

    public abstract OpenDelegate createOpenDelegate();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    /** Opens database on the file name in the app's database folder and returns it. */
    public static <T extends BaseDatabase> T open(Context context, T database, String name) {
        database.init(context, name);
        return database;
    }

    final void init(Context context, String name) {
        OpenDelegate delegate = createOpenDelegate();
        List migrations = createMigrations(new LinkedHashMap());
        invalidationTracker = createInvalidationTracker();
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new DatabaseConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                DatabaseConnection upgrading = new DatabaseConnection(db);
                int version = oldVersion;
                while (version < newVersion) {
                    Migration step = null;
                    for (Object candidate : migrations) {
                        Migration migration = (Migration) candidate;
                        if (migration.startVersion == version && (step == null || migration.endVersion > step.endVersion) && migration.endVersion <= newVersion) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                    }
                    step.migrate(upgrading);
                    version = step.endVersion;
                }
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                DatabaseConnection opened = new DatabaseConnection(db);
                invalidationTracker.install(opened);
                delegate.onOpen(opened);
            }
        };
        connection = new DatabaseConnection(helper.getWritableDatabase());
    }

    public final TableChangeTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /**
     * Runs block on the connection, inside a transaction when asked. After a block that may write,
     * the observers of the tables it changed are told.
     */
    public final <R> R perform(boolean readOnly, boolean inTransaction, Function1<? super DatabaseConnection, ? extends R> block) {
        R result = inTransaction ? connection.runInTransaction(block) : block.invoke(connection);
        if (!readOnly && !connection.inTransaction()) {
            invalidationTracker.refresh(connection);
        }
        return result;
    }

    public void close() {
        helper.close();
    }
}
