package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Stands in for the database library's prepared statement (androidx.sqlite's SQLiteStatement),
 * over android.database.sqlite. Values are bound value first, then the 1-based index, as the
 * recovered code calls them; columns are read by 0-based index. A query runs when it is first
 * stepped or asked for its columns, and each step moves to the next row; any other statement runs
 * on its first step and yields no row.
 */
public final class DatabaseStatement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final int type;
    private final ArrayList<Object> arguments = new ArrayList<>();
    private Cursor cursor;

    DatabaseStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        this.type = DatabaseUtils.getSqlStatementType(sql);
    }

    private boolean isQuery() {
        return type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private void bind(int index, Object value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindString(String value, int index) {
        bindText(value, index);
    }

    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindBlob(byte[] value, int index) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < arguments.size(); i++) {
            Object value = arguments.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Runs the statement; for a query, moves to the next row and tells whether there is one. */
    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        SQLiteStatement statement = database.compileStatement(sql);
        try {
            bindAll(statement);
            if (type == DatabaseUtils.STATEMENT_UPDATE) {
                statement.executeUpdateDelete();
            } else {
                statement.execute();
            }
        } finally {
            statement.close();
        }
        return false;
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public String getString(int index) {
        return getText(index);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
