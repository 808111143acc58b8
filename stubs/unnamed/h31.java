package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin.jvm.functions.Function2) under its obfuscated name. */
public interface h31 extends Function2<Object, Object, Object> {}
