package unnamed.flows;

/**
 * kotlinx.coroutines' FlowCollector as a compiled flow operator calls it: emit with an explicit
 * continuation (the result, or COROUTINE_SUSPENDED; typed Object so that Kotlin does not take it for a suspend function). ContinuationBody imports it by name.
 */
public interface FlowCollector {
    Object emit(Object value, Object continuation);
}
