package unnamed;

/**
 * Kotlin's HexFormat table: for each byte value, its two lowercase hex characters packed in an
 * int (the first in bits 8-15, the second in bits 0-7).
 */
public final class HexDigits {
    private HexDigits() {}

    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
