package unnamed;

/** Compose's geometry Rect: overlaps, contains (of a packed Offset) and centre. */
public final class TaskItem2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TaskItem2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(TaskItem2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The centre as a packed Offset (x in the high 32 bits, y in the low). */
    public long center() {
        return pack(left + (right - left) / 2f, top + (bottom - top) / 2f);
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
