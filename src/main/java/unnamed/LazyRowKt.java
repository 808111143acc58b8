package unnamed;

import java.util.List;

/**
 * The record screen's level bars: 48 bars side by side, the newest level on the right; each bar's
 * height follows its level (0 to 1) from a sliver to the row's full height.
 */
public final class LazyRowKt {
    private LazyRowKt() {}

    public static final int BARS = 48;

    public static void levelBars(List levels, Object modifier, int unused, Composer composer, int changed) {
        composer.startRestartGroup(0x4c766c);
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME);
        Nodes.layout(composer, MeasurePolicy.row(new Arrangement(Arrangement.CENTER, 2f), Alignment.CENTER_VERTICALLY), modifier);
        int offset = BARS - levels.size();
        for (int i = 0; i < BARS; i++) {
            float level = i < offset ? 0f : ((Number) levels.get(i - offset)).floatValue();
            float height = 4f + 116f * Math.max(0f, Math.min(1f, level));
            Nodes.layout(composer, MeasurePolicy.box(null),
                    Modifiers.background(Modifiers.weight(Modifiers.height(null, height), 1f, true), colors.primary));
            composer.endNode();
        }
        composer.endNode();
        composer.endRestartGroup();
    }
}
