package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin.jvm.functions.Function2) under its obfuscated name: i is invoke. */
public interface h31 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
