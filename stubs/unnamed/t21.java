package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under its obfuscated name: b is invoke. */
public interface t21 extends Function1<Object, Object> {
    Object b(Object argument);

    @Override
    default Object invoke(Object argument) {
        return b(argument);
    }
}
