/*
 * Value holding a text selection from start to end, with a flag for whether the handles have
 * crossed; equality and hashing cover all three fields.
 */
package unnamed;

public final class Selection {
    public final Position end;
    public final boolean handlesCrossed;
    public final Position start;

    public Selection(Position start, Position end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each mask bit keeps a field from selection and ignores the matching argument: bit 1 takes
     * start, bit 2 takes end. With mask 3 only handlesCrossed comes from the arguments, since it
     * has no bit.
     */
    public static Selection copy(Selection selection, Position start, Position end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        // Throws for a null selection; when a mask bit is set, reading its fields above already
        // throws.
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection that = (Selection) other;
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }
        return this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        return result * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
