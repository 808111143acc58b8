package unnamed;

import java.util.Objects;

/** kotlinx.serialization.json's JsonLiteral under the name the recovered code uses: a string, number or boolean. */
public final class LiteralMode extends PrimitiveMode implements JsonValue {
    public final Object body;
    public final boolean isString;

    public LiteralMode(Object body, boolean isString) {
        this.body = body;
        this.isString = isString;
    }

    /**
     * No toString override here, unlike JsonLiteral, which prints this content, quoted when
     * isString.
     */
    @Override
    public String asString() {
        return String.valueOf(body);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiteralMode && ((LiteralMode) other).isString == isString
                && asString().equals(((LiteralMode) other).asString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isString, asString());
    }
}
