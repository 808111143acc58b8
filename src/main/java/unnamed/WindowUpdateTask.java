/*
 * Writes a window update for one stream through the connection's writer. An IOException during the
 * write closes the whole connection with PROTOCOL_ERROR in both error positions and passes the
 * exception along, after which Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import java.io.IOException;

public final class WindowUpdateTask implements Runnable2 {
    public final Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.closeWithError(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
