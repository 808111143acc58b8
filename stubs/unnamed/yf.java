package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.collections' array functions under an obfuscated name: k0 is ByteArray.joinToString. */
public final class yf {
    private yf() {}

    /** bytes joined with separator, each through transform (the default-arguments mask left as compiled). */
    public static String k0(byte[] bytes, String separator, Function1 transform, int defaults) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(transform == null ? String.valueOf(bytes[i]) : String.valueOf(transform.invoke(bytes[i])));
        }
        return out.toString();
    }
}
