package unnamed;

/** A clickable span's reference under an obfuscated name: j is the action, k its argument. */
public final class fc {
    public final Object j;
    public final Object k;

    public fc(Object j, Object k) {
        this.j = j;
        this.k = k;
    }
}
