package unnamed;

/** Makes the failure of a value that must not be null (an IllegalStateException). */
public final class ErrorFactory {
    private ErrorFactory() {}

    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }
}
