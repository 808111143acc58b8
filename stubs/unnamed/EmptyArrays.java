package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * kotlinx.serialization's empty serializer array under the names the recovered code uses; also some
 * Compose pieces the recovered code calls by this class (text field colours, two buttons).
 */
public final class EmptyArrays {
    private EmptyArrays() {}

    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] SERIALIZERS = EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;

    /** The record screen's text field colours (compose; Material3's OutlinedTextFieldDefaults). */
    public static TextFieldColors recordField(Object composer) {
        return new TextFieldColors(((ColorScheme) ((Composer) composer).consume(ThemeLocals.COLOR_SCHEME)).onSurface);
    }

    /** Material3's OutlinedButton (compose): onClick, modifier, enabled, four R8 left, content. */
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonNodes.button(composer, 0x4f42746e, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, ButtonNodes.PLAIN);
    }

    /** Material3's TextButton (compose): onClick, modifier, enabled, three R8 left, content. */
    public static void content(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonNodes.button(composer, 0x5442746e, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, ButtonNodes.PLAIN);
    }
}
