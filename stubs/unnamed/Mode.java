package unnamed;

/**
 * kotlinx.serialization.json's JsonElement under the name the recovered code uses: a JSON value of
 * its own tree (ObjectMode, ArrayMode, PrimitiveMode, NullMode, LiteralMode), which ModeUtils
 * converts to and from kotlinx's to parse and print it.
 */
public interface Mode {}
