package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An argument-less function (kotlin.jvm.functions.Function0) whose implementors name their method
 * invoke or get; each name hands on to the other, and it can also run as a Runnable.
 */
public interface Runnable2 extends Function0<Object>, Runnable {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    @Override
    default void run() {
        invoke();
    }
}
