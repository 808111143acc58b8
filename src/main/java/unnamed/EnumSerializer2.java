/*
 * Serializes values of one enum class by name; the constructor rejects non-enum classes, and
 * findByName scans that class's constants for a matching name.
 */
package unnamed;

public final class EnumSerializer2 extends EnumSerializer {
    public final Class enumClass;

    public EnumSerializer2(Class enumClass) {
        super(enumClass, 0);
        if (!enumClass.isEnum()) {
            SerializationErrors.notEnumType(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }

    @Override
    public final String getClassName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum findByName(String name) {
        Object fail = null;
        Class clazz = this.enumClass;
        Object[] values = clazz.getEnumConstants();
        // The first constant whose name matches under StringUtils.equalsIgnoreCase ends the scan,
        // so a later constant that also matches is never chosen.
        for (Object value : (Object[]) values) {
            if (StringUtils.equalsIgnoreCase(((Enum) value).name(), name, true)) {
                fail = value;
                break;
            }
        }
        Enum result = (Enum) fail;
        if (result != null) {
            return result;
        }
        // No constant matched: the message goes to Logger.fail, and null is returned if that call
        // returns.
        Logger.fail(Combiners.concat("Enum value ", name, " not found for type ", clazz.getName(), "."));
        return null;
    }
}
