package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' callbackFlow (its CallbackFlowBuilder: a producer block, a context, a buffer
 * capacity and what to do on overflow). Collecting it hands on to the served callbackFlow.
 */
public final class ProducerFlow implements Flow {
    private final Flow delegate;

    public ProducerFlow(Function2<? super ProducerScope<Object>, ? super Continuation<? super kotlin.Unit>, ?> producer,
            CoroutineContext context, int capacity, OverflowMode mode) {
        Flow flow = FlowKt.callbackFlow(producer);
        this.delegate = FlowKt.buffer(FlowKt.flowOn(flow, context), capacity, mode.toBufferOverflow());
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
