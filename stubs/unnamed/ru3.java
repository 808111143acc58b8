package unnamed;

import kotlinx.coroutines.Job;

/** A launched coroutine's job (kotlinx's StandaloneCoroutine) under an obfuscated name. */
public final class ru3 extends so1 {
    public ru3(Job job) {
        super(job);
    }
}
