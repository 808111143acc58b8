/*
 * A step function that runs two step sources together through CoroutineHelpers.combine, combining
 * their results with a CombineBlock built around stepHandler. runSteps passes on the suspension
 * marker when combine suspends and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SequencedStep implements StepFunction {
    public final StepFunction firstStep;
    public final StepSource secondStep;
    public final ComposableContent stepHandler;

    public SequencedStep(StepFunction stepFunction1, StepSource stepFunction2, ComposableContent stepHandler) {
        this.firstStep = stepFunction1;
        this.secondStep = stepFunction2;
        this.stepHandler = stepHandler;
    }

    @Override
    public final Object runSteps(StepInput stepInput, Continuation continuation) {
        StepFunction[] stepFunctionArr = {this.firstStep, this.secondStep};
        Object result = CoroutineHelpers.combine(continuation, stepInput, FlowDefaults.ARRAY_FACTORY, new CombineBlock(this.stepHandler, null, (byte) 4), stepFunctionArr);
        // Any non-suspended result from combine is discarded and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
