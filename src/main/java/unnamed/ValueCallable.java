package unnamed;

import android.content.res.AssetFileDescriptor;
import java.util.concurrent.Callable;

/**
 * A compiled lambda handing back a value it holds; kind 1 (ImageSourceDecoder's) is the content
 * descriptor the platform ImageDecoder opens.
 */
public final class ValueCallable implements Callable {
    public final Object value;
    public final byte kind;

    public ValueCallable(AssetFileDescriptor value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            return (AssetFileDescriptor) value;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
