package unnamed;

/** The audio player section's state: the lecture screen's view model, with its audio and player. */
public interface Holder {
    LectureDetailViewModel detail();
}
