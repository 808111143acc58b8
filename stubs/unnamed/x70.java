package unnamed;

/** kotlinx.coroutines.CoroutineDispatcher under an obfuscated name (a context element ResumableTask reads as one). */
public abstract class x70 extends kotlinx.coroutines.CoroutineDispatcher {
}
