package unnamed;

/** kotlinx.serialization.json's JsonPrimitive under the name the recovered code uses (see Mode). */
public abstract class PrimitiveMode implements Mode {
    /** The value as text (JsonPrimitive.content). */
    public abstract String asString();

    @Override
    public String toString() {
        return ModeUtils.toElement(this).toString();
    }
}
