package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the database library's connection (androidx.sqlite's SQLiteConnection) over an
 * android.database.sqlite database: statements are prepared from it, and a block can run inside a
 * transaction that commits when the block returns and rolls back when it throws.
 */
public final class DatabaseConnection {
    private final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public DatabaseStatement prepare(String sql) {
        return new DatabaseStatement(database, sql);
    }

    /** Runs one statement that takes no values and returns no rows (schema changes). */
    public void execute(String sql) {
        database.execSQL(sql);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public <R> R runInTransaction(Function1<? super DatabaseConnection, ? extends R> block) {
        database.beginTransaction();
        try {
            R result = block.invoke(this);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
