package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;

/**
 * OkHttp's HTTP/2 connection (okhttp3.internal.http2.Http2Connection) as WindowUpdateTask uses
 * it: its writer as a field, and its close with a connection and a stream error code.
 */
public final class Connection {
    public final Http2Connection delegate;
    public final Http2Writer writer;

    public Connection(Http2Connection delegate) {
        this.delegate = delegate;
        this.writer = delegate.getWriter();
    }

    public void closeWithError(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        delegate.close$okhttp(connectionCode, streamCode, cause);
    }
}
