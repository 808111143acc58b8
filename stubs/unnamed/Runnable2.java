package unnamed;

import kotlin.jvm.functions.Function0;

/** An argument-less function (kotlin.jvm.functions.Function0) that can also run as a Runnable. */
public interface Runnable2 extends Function0<Object>, Runnable {
    @Override
    default void run() {
        invoke();
    }
}
