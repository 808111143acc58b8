package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class reference of a Java class (the compiler's Reflection.getOrCreateKotlinClass). */
public final class ClassRefs {
    private ClassRefs() {}

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
