package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.CombineKt;

/** BuildersKt under another name; also kotlinx.coroutines' combineInternal over step functions (combine). */
public final class CoroutineHelpers extends BuildersKt {
    private CoroutineHelpers() {}

    /** Collects the latest values of every step into the block, which emits into collector. */
    public static Object combine(Continuation continuation, StepInput collector, Function0 arrayFactory, CombineBlock block, StepFunction[] steps) {
        Flow[] flows = new Flow[steps.length];
        for (int i = 0; i < steps.length; i++) {
            flows[i] = StepFunctionKt.asFlow(steps[i]);
        }
        return CombineKt.combineInternal(StepFunctionKt.asCollector(collector), flows, arrayFactory, block, continuation);
    }
}
