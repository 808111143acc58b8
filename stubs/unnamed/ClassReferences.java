package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm.JvmClassMappingKt.getKotlinClass under the name the recovered code uses. */
public class ClassReferences {
    protected ClassReferences() {}

    public static KClass of(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
