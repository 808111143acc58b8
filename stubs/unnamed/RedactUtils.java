package unnamed;

import okhttp3.internal._UtilCommonKt;

/** OkHttp's check for a header whose value is masked in logs (isSensitiveHeader). */
public final class RedactUtils {
    private RedactUtils() {}

    public static boolean isSensitive(String name) {
        return _UtilCommonKt.isSensitiveHeader(name);
    }
}
