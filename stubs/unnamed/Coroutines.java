package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** kotlin.io's InputStream.copyTo(out, bufferSize). */
public final class Coroutines {
    private Coroutines() {}

    public static long copyTo(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
