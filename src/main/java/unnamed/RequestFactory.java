/*
 * Measures sample text for a style and reports its intrinsic size as one packed long.
 */
package unnamed;

public abstract class RequestFactory {
    public static final String prefix = StringHelpers.repeat("H", 10);

    // Packs the measured width into the high and the height into the low 32 bits.
    public static long combine(TextStyle textStyle, DisplayDensity density, FontResolver fontFamilyResolver) {
        // Measures one line without soft wrap. For example, a max width of 120.3 and a height of
        // 40.1 round up to 121 and 41, giving (121 << 32) | 41.
        TextMeasurement intrinsics = create(textStyle, density, fontFamilyResolver, 1, false);
        return (((long) SpacerKt.ceilToInt(intrinsics.paragraph.maxWidth())) << 32) | (SpacerKt.ceilToInt(intrinsics.height) & 0xFFFFFFFFL);
    }

    public static final TextMeasurement create(TextStyle style, DisplayDensity density, FontResolver fontFamilyResolver, int lineCount, boolean softWrap) {
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        // Maps each index from range(0, lineCount) through SyncQueryFunction and joins the results
        // with newlines. The text is then measured with empty span lists under constraints from
        // ConstraintsFactory.
        String text = CollectionsKt.joinToString(ComposerHelpersKt.range(0, lineCount), "\n", null, null, new SyncQueryFunction((byte) 27), 30);
        NoItems empty = NoItems.INSTANCE;
        TextInput input = new TextInput(text, style, empty, empty, fontFamilyResolver, density, softWrap);
        return new TextMeasurement(input, lineCount, 1, constraints);
    }
}
