package unnamed;

import java.io.IOException;

/** Thrown when a file's audio cannot be read or converted on this device. */
public class UnsupportedFormatException extends IOException {
    public UnsupportedFormatException(String message) {
        super(message);
    }

    public UnsupportedFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
