package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under its obfuscated name (a callback without arguments). */
public interface r21 extends Function0<Object> {
}
