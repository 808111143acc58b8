package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its obfuscated name: m is its coroutineContext. */
public interface e80 extends CoroutineScope {
    default v70 m() {
        return v70.of(getCoroutineContext());
    }
}
