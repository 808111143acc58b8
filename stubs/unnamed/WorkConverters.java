package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * WorkManager's column converters (WorkTypeConverters) under the name the recovered code uses:
 * stored codes to enums, and the stored bytes of a network request and of content-URI triggers
 * (a count, then each URI and its descendants flag).
 */
public final class WorkConverters {
    private WorkConverters() {}

    public static WorkState toWorkState(int code) {
        return WorkState.values()[code];
    }

    public static WorkBackoffPolicy toBackoffPolicy(int code) {
        return WorkBackoffPolicy.values()[code];
    }

    public static WorkQuotaPolicy toQuotaPolicy(int code) {
        return WorkQuotaPolicy.values()[code];
    }

    public static WorkNetworkType toNetworkType(int code) {
        return WorkNetworkType.values()[code];
    }

    public static WorkNetworkRequest toNetworkRequest(byte[] bytes) {
        return new WorkNetworkRequest(bytes);
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes))) {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                triggers.add(new kotlin.Pair<>(input.readUTF(), input.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
