package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Compose's Updater.set and the node set-up steps of Layout, as the recovered code calls them:
 * each runs a node setter on the node being set up.
 */
public final class ComposerHelpersKt {
    private ComposerHelpersKt() {}

    /** Updater.set: applies value to the current node. */
    public static void set(Object setter, Object composer, Object value) {
        ((Composer) composer).apply(value, setter);
    }

    public static void setValue(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void H(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    /** The set-up step between the key hash and the modifier; nothing to do on a view. */
    public static void commitKeyHash(Object composer) {
    }

    public static void E(Object composer) {
    }

    /** The same step under another name (it does not end the node). */
    public static void endNode(Object composer) {
    }

    /** Sets the composite key hash of the current node. */
    public static void applyKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        set(setter, composer, hash);
    }

    /** kotlin.ranges.until */
    public static IntRange range(int from, int until) {
        return RangesKt.until(from, until);
    }
}
