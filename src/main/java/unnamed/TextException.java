/*
 * Checked exception that only carries a message string.
 */
package unnamed;

public final class TextException extends Exception {
    public TextException(String str) {
        super(str);
    }
}
