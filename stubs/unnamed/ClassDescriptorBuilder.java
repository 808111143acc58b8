package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's ClassSerialDescriptorBuilder under the name the recovered code uses, with element in its default-arguments form. */
public final class ClassDescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;

    public ClassDescriptorBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void element(ClassDescriptorBuilder descriptorBuilder, String name, SerialDescriptor descriptor) {
        descriptorBuilder.builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
