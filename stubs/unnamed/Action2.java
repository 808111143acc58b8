package unnamed;

import kotlin.jvm.functions.Function0;

/** An argument-less function whose implementors name its method execute (callers also call it perform). */
public interface Action2 extends Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }

    default Object perform() {
        return execute();
    }
}
