package unnamed;

/** A text being edited as SyncQueryFunction's deletion steps read it: its paragraph and the selection (start high, end low). */
public class TextInput {
    public final Paragraph paragraph;
    public final long range;

    public TextInput(Paragraph paragraph, long range) {
        this.paragraph = paragraph;
        this.range = range;
    }
}
