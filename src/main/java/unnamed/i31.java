package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin's Function3 under its obfuscated name: g is invoke. */
public interface i31 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
