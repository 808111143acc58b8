package unnamed;

/**
 * A serializer of an enum class's constants by name: subclasses give the class's name and find a
 * constant by its name.
 */
public abstract class EnumSerializer {
    public final Class type;
    public final int flags;

    public EnumSerializer(Class type, int flags) {
        this.type = type;
        this.flags = flags;
    }

    public abstract String getClassName();

    public abstract Enum findByName(String name);
}
