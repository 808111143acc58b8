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

    /** The check that a class given as an enum is one fails: the class name, then the message. */
    public static void notEnumType(Class type, String message) {
        throw new IllegalArgumentException(type.getName() + message);
    }

    /** kotlin's error(message): an IllegalStateException (Checks.failState). */
    public static void fail(String message) {
        Checks.failState(message);
    }
}
