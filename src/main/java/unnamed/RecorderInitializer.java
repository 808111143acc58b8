/*
 * Builds an object on demand, chosen by a kind byte; the owner is only read when the object is
 * built.
 */
package unnamed;

import android.app.Service;

import kotlin.jvm.functions.Function0;

/** Lazy initializers by kind. Kind 13: the recording service's AudioRecorder. */
public final class RecorderInitializer implements Function0<Object> {
    private final Object owner;
    private final byte kind;

    public RecorderInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            // The owner must be a Service here, or the cast throws ClassCastException.
            Service service = (Service) owner;
            return new AudioRecorder(service, new ServiceHandle(service));
        }
        // Any kind other than 13 ends in IllegalArgumentException naming the kind.
        throw new IllegalArgumentException("kind " + kind);
    }
}
