package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Compose's ComposableLambdaImpl: a composable lambda kept across passes (the generated code
 * remembers it and gives it the new block each pass). Invoked with any number of leading
 * arguments, then the composer and the changed flags, it runs the block in a group of its key.
 */
public class ComposableLambda implements Function2, Function3, Function4, Function5 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final void update(Object block) {
        this.block = block;
    }

    /** The remembered lambda of key at this place, given block. */
    public static ComposableLambda remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (value instanceof ComposableLambda) {
            ((ComposableLambda) value).update(block);
            return (ComposableLambda) value;
        }
        ComposableLambda lambda = new ComposableLambda(key, true, block);
        c.updateRememberedValue(lambda);
        return lambda;
    }

    private Object run(Composer composer, Object[] args) {
        composer.startRestartGroup(key);
        Object result;
        switch (args.length) {
            case 2:
                result = ((Function2) block).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) block).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                result = ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
        }
        composer.endRestartGroup();
        return result;
    }

    /** Invokes a lambda taking one argument (a content lambda, say) with the composer. */
    public final Object render(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run((Composer) composer, new Object[] {composer, changed});
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return run((Composer) composer, new Object[] {first, composer, changed});
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return run((Composer) composer, new Object[] {first, second, composer, changed});
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
        return run((Composer) composer, new Object[] {first, second, third, composer, changed});
    }
}
