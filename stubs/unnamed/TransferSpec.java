package unnamed;

import android.net.Uri;

/** media3's DataSpec: what a transfer reads (its uri) and its flags. */
public final class TransferSpec {
    public final Uri uri;
    public final byte flags;

    public TransferSpec(Uri uri, byte flags) {
        this.uri = uri;
        this.flags = flags;
    }
}
