package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics' suspension marker, as compiled coroutine bodies read it. */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
