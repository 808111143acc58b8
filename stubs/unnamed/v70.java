package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under an obfuscated name: t is get. */
public interface v70 extends CoroutineContext {
    default t70 t(CoroutineContext.Key key) {
        return (t70) get(key);
    }

    /** context as a v70: itself, or a v70 handing every call on to it. */
    static v70 of(CoroutineContext context) {
        return context instanceof v70 ? (v70) context : new ContextView(context);
    }

    /** A v70 over another context. */
    final class ContextView implements v70 {
        private final CoroutineContext context;

        ContextView(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
