package unnamed;

/** Thrown by an import when none of the chosen files is audio: a format it cannot import. */
public class NoAudioException extends UnsupportedFormatException {
    public NoAudioException() {
        super("No audio files");
    }
}
