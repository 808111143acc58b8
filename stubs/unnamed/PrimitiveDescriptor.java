package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A primitive's serial descriptor (kotlinx.serialization's PrimitiveSerialDescriptor) held under this name. */
public final class PrimitiveDescriptor {
    public final SerialDescriptor descriptor;

    public PrimitiveDescriptor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
