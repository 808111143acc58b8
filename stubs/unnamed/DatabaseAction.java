package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (kotlin.jvm.functions.Function1) whose implementors name their method
 * invoke, apply or execute: each name hands on to the next, so a call under any name reaches the
 * one an implementor wrote.
 */
public interface DatabaseAction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return execute(value);
    }

    default Object execute(Object value) {
        return invoke(value);
    }
}
