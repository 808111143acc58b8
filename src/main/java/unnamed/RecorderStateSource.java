package unnamed;

/** Where the recorder's state is read from: f gives it now. */
public interface RecorderStateSource {
    RecorderState f();
}
