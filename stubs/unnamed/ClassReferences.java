package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm.JvmClassMappingKt.getKotlinClass under the name the recovered code uses. */
public final class ClassReferences {
    private ClassReferences() {}

    public static KClass of(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
