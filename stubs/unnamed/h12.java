package unnamed;

/** androidx.lifecycle's LifecycleCoroutineScopeImpl under an obfuscated name: i its lifecycle. */
public class h12 {
    public final r12 i;

    public h12(r12 lifecycle) {
        this.i = lifecycle;
    }
}
