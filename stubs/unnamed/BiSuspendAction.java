package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin.jvm.functions.Function2), as compiled lambdas implement it. */
public interface BiSuspendAction extends Function2<Object, Object, Object> {}
