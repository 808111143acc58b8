package unnamed;

/** Compose's EditCommand: one change to a text field's edit buffer. */
public interface TextEditCommand {
    void apply(EditBufferState buffer);
}
