package unnamed;

/** Something dragged by an offset (a packed Offset). */
public interface Slot2 {
    void onDrag(long offset);
}
