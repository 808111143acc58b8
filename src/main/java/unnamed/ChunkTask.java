/*
 * Captures a content state, a modifier, two slot actions, a style and five colors, so that the
 * composable render can be run later as a two-argument action.
 */
package unnamed;

public final class ChunkTask implements BiSuspendAction {
    public final ContentState content;
    public final Modifier modifier;
    public final BiSuspendAction firstSlot;
    public final BiSuspendAction secondSlot;
    public final StyleSpec style;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;

    public ChunkTask(ContentState content, Modifier modifier, BiSuspendAction firstSlot, BiSuspendAction secondSlot, StyleSpec style, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.style = style;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = SpacerKt.changedFlags(7);
        ChunkContent.render(this.content, this.modifier, this.firstSlot, this.secondSlot, this.style, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
