/*
 * Immutable pair of paragraph options, a font-padding flag and an emoji support match mode. It
 * provides value equality and a shared DEFAULT with mode 0 and padding off.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT;
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    static {
        DEFAULT = new PlatformParagraphStyle(0, false);
    }

    /**
     * Produces the same values as DEFAULT: padding off and mode 0.
     */
    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle paragraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != paragraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == paragraphStyle.emojiSupportMatch;
    }

    public final int hashCode() {
        // Combines the two fields as emoji hash plus 31 times the boolean hash; for DEFAULT this
        // is 0 + 1237 × 31 = 38347.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchFormat.format(this.emojiSupportMatch) + ")";
    }

    /**
     * The arguments come emoji mode first and padding flag second, the reverse of the field order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
