package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** OkHttp's MultipartBody under another name: the body MultipartBuilder builds. */
public final class MultipartRequestBody extends RequestBody {
    public static final MediaType FORM = MultipartBody.FORM;

    public final MultipartBody body;

    public MultipartRequestBody(MultipartBody body) {
        this.body = body;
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
