package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument function (kotlin.jvm.functions.Function4) under another name. */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
