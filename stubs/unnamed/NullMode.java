package unnamed;

/** kotlinx.serialization.json's JsonNull under the name the recovered code uses (see Mode). */
public final class NullMode extends PrimitiveMode {
    public static final NullMode INSTANCE = new NullMode();

    private NullMode() {}

    @Override
    public String asString() {
        return "null";
    }
}
