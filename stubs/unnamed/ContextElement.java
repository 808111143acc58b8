package unnamed;

/** kotlin.coroutines' CoroutineContext.Element as the flow's context check reads it. */
public interface ContextElement {
    ContextKey getKey();
}
