package unnamed;

import kotlin.jvm.functions.Function0;

/** {@link LocalProvider} (a composition local) under its obfuscated name. */
public class vn0 extends LocalProvider {
    public vn0(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
