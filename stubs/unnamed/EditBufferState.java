package unnamed;

/** Compose's EditingBuffer, as far as commands touch it: the composing range (-1 when none). */
public class EditBufferState {
    public int compositionStart = -1;
    public int compositionEnd = -1;
}
