package unnamed;

/** media3's ParserException: a container that cannot be parsed. */
public final class AudioException extends Exception {
    private AudioException(String message, Throwable cause) {
        super(message, cause);
    }

    public static AudioException create(Throwable cause, String message) {
        return new AudioException(message, cause);
    }
}
