package unnamed;

/** A boxed int of Compose's (an IntRef-like holder), as a lambda of SyncQueryFunction makes it. */
public final class IntWrapper {
    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
