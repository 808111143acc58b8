package unnamed;

/** kotlin.coroutines' CoroutineContext.Key under the name the flow's context check uses. */
public interface ContextKey {
}
