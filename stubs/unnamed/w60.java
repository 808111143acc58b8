package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation2 under its obfuscated name: s is invokeSuspend. */
public abstract class w60 extends Continuation2 {
    public w60(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
