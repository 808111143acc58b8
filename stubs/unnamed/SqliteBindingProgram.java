package unnamed;

import android.database.sqlite.SQLiteProgram;

/** androidx.sqlite's FrameworkSQLiteProgram: the binding calls on a framework SQLite program. */
public final class SqliteBindingProgram implements BindingProgram {
    private final SQLiteProgram program;

    public SqliteBindingProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    /**
     * The value comes first here, unlike FrameworkSQLiteProgram's bindString(index, value); the
     * framework call still gets the index first.
     */
    @Override
    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
