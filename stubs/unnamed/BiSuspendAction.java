package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin.jvm.functions.Function2), as compiled lambdas implement it; accept is invoke. */
public interface BiSuspendAction extends Function2<Object, Object, Object> {
    default Object accept(Object first, Object second) {
        return invoke(first, second);
    }
}
