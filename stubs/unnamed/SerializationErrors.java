package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws kotlinx.serialization's UnknownFieldException under the names the recovered code uses;
 * also kotlin's error(message) (fail).
 */
public final class SerializationErrors {
    private SerializationErrors() {}

    public static void throwUnknownFieldException(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throwUnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throwUnknownFieldException(index);
    }

    public static void throwUnknownIndexException(int index) {
        throwUnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throwUnknownFieldException(index);
    }

    /** kotlin's error(message): an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
