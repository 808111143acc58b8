package unnamed;

/**
 * Library calls under the names the Kotlin code calls: Compose's Modifier.materialize, Kotlin's
 * Float.roundToInt, and the Delay of a coroutine context (kotlinx.coroutines' context.delay).
 */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static ModifierElement materializeModifier(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static TimeoutDelay delayOf(kotlin.coroutines.CoroutineContext context) {
        return TimeoutDelay.INSTANCE;
    }
}
