package unnamed;

/** androidx.sqlite's SupportSQLiteProgram: a statement's arguments bound by index. */
public interface BindingProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);
}
