package unnamed;

import java.nio.ByteBuffer;

/** coil's metadata of an image source held in memory (coil3.decode.ByteBufferMetadata). */
public final class BufferMetadata extends SourceMetadata {
    public final ByteBuffer buffer;

    public BufferMetadata(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
