package unnamed.signin;

import unnamed.SyncLogger;
import unnamed.AuthJson;
import unnamed.AuthSession;

/**
 * AppUtils' sign-in reader for TranscriptParser (kind 0) while unnamed/AppUtils.kt is not in the
 * build: TranscriptParser imports this class in its place. Once AppUtils.kt compiles, that import
 * line and this class go.
 */
public final class AppUtils {
    private AppUtils() {}

    public static AuthSession signIn(SyncLogger client, String input) {
        return AuthJson.decode(client, input);
    }
}
