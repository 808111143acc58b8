/*
 * Holds a message type, its encoded info string and its object table, and decodes a flags value
 * from the string's leading chars.
 */
package unnamed;

public final class MessageInfo {
    public final MessageBase type;
    public final String encoded;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(GeneratedMessage messageSet, String messageInfo, Object[] objects) {
        this.type = messageSet;
        this.encoded = messageInfo;
        this.objects = objects;
        // Flags are stored as a variable-length value, 13 bits per surrogate-range char.
        int index = 0 + 1;
        char read = messageInfo.charAt(0);
        if (read < 55296) {
            this.flags = read;
            return;
        }
        // For example, the chars 0xD801 then 2 give 0x1801 | (2 << 13) = 22529. The final char,
        // which is below 55296, is shifted without masking.
        int result = read & 0x1fff;
        int shift = 13;
        while (true) {
            int index2 = index + 1;
            read = messageInfo.charAt(index);
            if (read >= 55296) {
                result |= (read & 0x1fff) << shift;
                shift += 13;
                index = index2;
            } else {
                this.flags = result | (read << shift);
                return;
            }
        }
    }

    /**
     * Bit 1 gives 1; otherwise bit 4 gives 3; otherwise the result is 2. So flags 5 gives 1 and
     * flags 4 gives 3.
     */
    public final int getSyntax() {
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}
