package unnamed.flows;

/**
 * kotlinx.coroutines' Flow as a compiled sharing coroutine calls it: collect with an explicit
 * continuation (the result, or COROUTINE_SUSPENDED; typed Object so that Kotlin does not take it for a suspend function). ContinuationBody imports it by name.
 */
public interface Flow {
    Object collect(FlowCollector collector, Object continuation);
}
