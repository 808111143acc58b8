package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines.BuildersKt under an obfuscated name: G and F are launch. */
public final class lw1 {
    private lw1() {}

    /** launch(scope, context, start, block) with the compiled default mask (1: no context, 2: default start). */
    public static ru3 G(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return new ru3(kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block));
    }

    /** launch(scope, context, start, block). */
    public static ru3 F(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return new ru3(kotlinx.coroutines.BuildersKt.launch(scope, context, start, block));
    }
}
