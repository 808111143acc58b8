/*
 * One class stands in for four suspend lambdas, chosen by the variant byte. invoke checks the
 * argument types for its variant, runs a fresh instance with the same variant against the given
 * continuation and returns Unit; invokeSuspend only rethrows a failed result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TypeSwitchLambda extends SuspendLambda implements ComposableContent {
    public final byte variant;

    public TypeSwitchLambda(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Only 0, 1 and 2 have cases; any other byte, e.g. 7, falls to default, which builds a
        // variant-3 instance.
        switch (variant) {
            case 0: {
                TaskScope scope = (TaskScope) p1;
                // The casts enforce argument types, so a wrong type throws ClassCastException
                // before anything runs; variant 0 expects TaskScope, TimeValue and a Continuation.
                long value = ((TimeValue) p2).value;
                Continuation continuation = (Continuation) p3;
                // A new instance is bound to the caller's continuation, leaving this object's
                // state untouched.
                new TypeSwitchLambda(3, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TaskScope scope = (TaskScope) p1;
                ((Number) p2).floatValue();
                Continuation continuation = (Continuation) p3;
                new TypeSwitchLambda(3, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AnimationScope scope = (AnimationScope) p1;
                ((Number) p2).longValue();
                Continuation continuation = (Continuation) p3;
                new TypeSwitchLambda(3, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
            default: {
                SpecProvider specProvider = (SpecProvider) p1;
                long value = ((TimeValue) p2).value;
                Continuation continuation = (Continuation) p3;
                new TypeSwitchLambda(3, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // A failure result throws its exception here; otherwise every variant completes
                // with Unit.
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                return unit;
        }
    }
}
