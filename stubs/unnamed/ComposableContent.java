package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin.jvm.functions.Function3) under another name. */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {}
