package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin.jvm.functions.Function1) under another name. */
public interface Mapper extends Function1<Object, Object> {}
