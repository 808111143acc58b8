package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The block a lifecycle's coroutine scope launches to register itself (androidx.lifecycle's
 * LifecycleCoroutineScopeImpl.register; kind 7): it watches the lifecycle, or cancels at once
 * when the lifecycle is already destroyed.
 */
public final class ScopeRegisterCoroutine extends SuspendLambda implements BiSuspendAction {
    public final LifecycleScope scope;
    public final byte kind;

    public ScopeRegisterCoroutine(LifecycleScope scope, Continuation completion, byte kind) {
        super(2, completion);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ScopeRegisterCoroutine) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScopeRegisterCoroutine(scope, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        scope.register();
        return Unit.INSTANCE;
    }
}
