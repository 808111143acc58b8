/*
 * A UI state that carries an error message. Equality and hash come from the message alone, and
 * toString renders it as Error(message=...).
 */
package unnamed;

public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The message must be non-null, because equals and hashCode dereference it directly.
        return (other instanceof ErrorState) && this.message.equals(((ErrorState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Error(message=", this.message, ")");
    }
}
