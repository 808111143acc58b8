package unnamed;

/** WorkManager's stored network request (NetworkRequestCompat) under the name the recovered code uses: its bytes. */
public final class WorkNetworkRequest {
    public final byte[] bytes;

    public WorkNetworkRequest(byte[] bytes) {
        this.bytes = bytes;
    }
}
