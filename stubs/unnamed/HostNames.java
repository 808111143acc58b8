package unnamed;

import okhttp3.internal._HostnamesCommonKt;

/** OkHttp's canonical host name (toCanonicalHost): null for a name that is not a valid host. */
public final class HostNames {
    private HostNames() {}

    public static String normalize(String host) {
        return _HostnamesCommonKt.toCanonicalHost(host);
    }
}
