/*
 * Delegates content type, length and writing to OkHttp's file request body; a null ContentType
 * gives a body with no media type.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** OkHttp's File.asRequestBody(contentType) under the name the uploads use: the file, streamed. */
public final class FileRequestBody extends RequestBody {
    private final RequestBody body;

    public FileRequestBody(ContentType contentType, File file) {
        this.body = RequestBody.Companion.create(file, contentType == null ? null : contentType.mediaType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
