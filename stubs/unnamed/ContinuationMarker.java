package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend lambda of two arguments (kotlin.jvm.functions.Function2) under another name. */
public interface ContinuationMarker extends Function2<Object, Object, Object> {}
