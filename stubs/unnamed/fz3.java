package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under its obfuscated name: q is create, s is invokeSuspend, the completion a v60. */
public abstract class fz3 extends SuspendLambda implements v60 {
    public fz3(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract v60 q(v60 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public Continuation q(Continuation completion, Object value) {
        return q(v60.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
