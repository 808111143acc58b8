package unnamed;

/** A callback given one item (a transcript line, a note); the lecture screen's transcript actions. */
public interface ItemCallback extends t21 {
}
