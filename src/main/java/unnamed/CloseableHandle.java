/*
 * Represents a data source either as a file path (kind 0) or as an already open resource with
 * metadata (kind 1). Each instance has its own lock object. close() sets closed and closes the
 * held resource while holding that lock. ImageSourceDecoder reads the source and checks closed
 * under the same lock, so it cannot pick up a handle while it is being closed.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHandle implements AutoCloseable {
    // 0: handle backed by a file path, 1: handle backed by an open resource
    public final byte kind;
    public final SourceType sourceType;
    public final Object source;
    public final Object lock;
    /**
     * Set by the kind 1 constructor; the kind 0 constructor leaves it null until it is assigned
     * from outside.
     */
    public DataResource resource;
    public boolean closed;

    @Override
    public void close() {
        // Kind 0 tolerates a missing resource; kind 1 closes the resource given to its
        // constructor.
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.closed = true;
                    // For kind 0, any resource that has been set must be a FileDataResource,
                    // otherwise this cast throws ClassCastException.
                    FileDataResource resource = (FileDataResource) this.resource;
                    if (resource != null) {
                        try {
                            resource.close();
                        } catch (RuntimeException e) {
                            // Unchecked exceptions from close propagate to the caller; checked
                            // ones are discarded, and closed stays true either way.
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.closed = true;
                    Closeable current = this.resource;
                    try {
                        current.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                }
                return;
        }
    }

    /**
     * The metadata becomes the source, which the decoder later casts to SourceMetadata for kind 1
     * handles.
     */
    public CloseableHandle(DataResource resource, SourceType sourceType, SourceMetadata metadata) {
        this.kind = 1;
        this.sourceType = sourceType;
        this.source = metadata;
        this.lock = new Object();
        this.resource = resource;
    }

    /**
     * The FilePath becomes the source; no resource is attached at construction.
     */
    public CloseableHandle(FilePath source, SourceType sourceType) {
        this.kind = 0;
        this.source = source;
        this.sourceType = sourceType;
        this.lock = new Object();
    }
}
