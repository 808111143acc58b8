package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin.jvm.functions.Function3), as compiled lambdas implement it. */
public interface Invokable extends Function3<Object, Object, Object, Object> {}
