package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * Reads the app server's answer to a call: the body text of a successful one; a failed one
 * throws HttpException with its status and the server's error text.
 */
public final class ResponseReader {
    private ResponseReader() {}

    public static String read(Response response) throws IOException, HttpException {
        try (Response r = response) {
            String body = r.body().string();
            if (!r.isSuccessful()) {
                throw new HttpException(ServerErrorText.of(body, r.code()), r.code());
            }
            return body;
        }
    }
}
