package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;

/** WorkManager's Data.fromByteArray under the name the recovered code uses: a count, then each key and value. */
public final class DataConverters {
    private DataConverters() {}

    public static SettingsData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return SettingsData.EMPTY;
        }
        LinkedHashMap values = new LinkedHashMap();
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                values.put(input.readUTF(), input.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            // This throws on unreadable bytes, unlike WorkManager, which logs the failure and
            // keeps the pairs read so far.
            throw new IllegalStateException(e);
        }
        return new SettingsData(values);
    }
}
