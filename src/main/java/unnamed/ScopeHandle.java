package unnamed;

/** What ScopeProvider.getScope hands out: a coroutine scope's holder. */
public interface ScopeHandle {
    kotlinx.coroutines.CoroutineScope getCoroutineScope();
}
