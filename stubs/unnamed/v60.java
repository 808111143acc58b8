package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under its obfuscated name. */
public interface v60 extends Continuation<Object> {

    /** The continuation itself when it is a v60, else a v60 that hands everything on to it. */
    static v60 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof v60) {
            return (v60) continuation;
        }
        return new ForwardingContinuation(continuation);
    }
}
