package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * kotlinx's CompletableDeferred under an obfuscated name: R is its state, a be1 while incomplete,
 * an s00 after a failure, else the value.
 */
public final class ap1 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    private static final be1 INCOMPLETE = new be1() {};

    public Object R() {
        if (!deferred.isCompleted()) {
            return INCOMPLETE;
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        return failure != null ? new s00(failure) : deferred.getCompleted();
    }
}
