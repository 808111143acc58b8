package unnamed;

/**
 * Implemented by anything that hands out a ScopeHandle through getScope.
 */
public interface ScopeProvider {
    ScopeHandle getScope();

    /** The coroutine scope of owner, a view model (the lecture screen's player is one). */
    static kotlinx.coroutines.CoroutineScope scopeOf(Object owner) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) owner);
    }
}
