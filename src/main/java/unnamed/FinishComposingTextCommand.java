/*
 * Ends the active text composition by setting both composition bounds of the edit buffer to -1.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void apply(EditBufferState buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // The command carries no state, so every instance equals every other.
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Hashing the class reference gives all instances the same hash, consistent with equals.
        return ClassRefs.of(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
