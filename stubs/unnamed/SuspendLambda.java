package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda). Compiled subclasses
 * make a fresh copy in create(completion, value) — the parameters in the order they wrote them —
 * or in q, the same call under its obfuscated name; the coroutine machinery's create(value,
 * completion) hands on to them.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return q(completion, value);
    }

    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ") has not been overridden");
    }
}
