package unnamed;

/** What ScopeProvider.getScope hands out: a coroutine scope's holder (nothing calls getScope, so it declares no members). */
public interface ScopeHandle {
}
