package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under its obfuscated name. */
public interface v70 extends CoroutineContext {}
