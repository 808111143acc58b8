package unnamed;

/** kotlin.coroutines.CoroutineContext.Element under an obfuscated name. */
public interface t70 extends kotlin.coroutines.CoroutineContext.Element {
}
