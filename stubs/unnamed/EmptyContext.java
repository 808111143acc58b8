package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.EmptyCoroutineContext under another name: every call hands on to it. */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private static final CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {}

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return EMPTY.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return EMPTY.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return EMPTY.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EMPTY.plus(context);
    }
}
