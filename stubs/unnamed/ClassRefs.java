package unnamed;

/** ClassReferences (Kotlin's class reference of a Java class) under another name. */
public final class ClassRefs extends ClassReferences {
    private ClassRefs() {}
}
