/*
 * Lays out one labelled button through the composer by opening a column, then a clickable box with
 * the icon centred in it, then an 8 dp spacer and the label text, and closing each node in reverse
 * order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The record screen's round buttons: a size-dp button on a colour with an icon, its label under it. */
public final class PlayerKt {
    private PlayerKt() {}

    /**
     * Each Nodes.layout opens a node that needs a matching endNode: the first endNode closes the
     * box and the last one closes the column, so the calls must stay paired.
     */
    public static void recordButton(String text, float size, long color, boolean enabled, Runnable2 onClick, Object icon, Composer composer, int changed) {
        composer.startRestartGroup(0x52426e);
        Nodes.layout(composer, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.CENTER_HORIZONTALLY), null);
        // With enabled false, the box is drawn in a fixed colour instead of color, and clickable
        // gets false, so onClick does not run.
        Object button = Modifiers.clickable(
                Modifiers.background(Modifiers.size(null, size), enabled ? color : Colors.of(0x1F1C1B1F)), enabled, (Function0) onClick);
        Nodes.layout(composer, MeasurePolicy.box(Alignment.CENTER), button);
        ((Function2) icon).invoke(composer, 0);
        composer.endNode();
        SpacerKt.spacer(composer, Modifiers.height(null, 8f));
        Nodes.text(composer, text, null, Colors.UNSPECIFIED, null, 3, 1, true, 1);
        composer.endNode();
        composer.endRestartGroup();
    }
}
