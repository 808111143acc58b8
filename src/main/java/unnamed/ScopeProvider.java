package unnamed;

/**
 * Implemented by anything that hands out a ScopeHandle through getScope.
 */
public interface ScopeProvider {
    ScopeHandle getScope();
}
