package unnamed;

/** kotlinx.serialization's JsonDecodingException (a number that does not read) under another name. */
public class JsonFormatException extends IllegalArgumentException {
    public JsonFormatException(String message) {
        super(message);
    }
}
