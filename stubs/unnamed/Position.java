package unnamed;

import java.util.Objects;

/** Compose's Selection.AnchorInfo: one end of a text selection (direction, offset, selectable). */
public class Position {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    /**
     * A null direction is accepted here, unlike Compose's AnchorInfo, which rejects a null
     * ResolvedTextDirection.
     */
    public Position(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Position)) {
            return false;
        }
        Position that = (Position) other;
        return Objects.equals(direction, that.direction) && offset == that.offset && selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
