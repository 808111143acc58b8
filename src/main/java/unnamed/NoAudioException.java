package unnamed;

import java.io.IOException;

/** Thrown by an import when none of the chosen files is audio. */
public class NoAudioException extends IOException {
    public NoAudioException() {
        super("No audio files");
    }
}
