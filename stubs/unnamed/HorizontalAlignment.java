package unnamed;

/** A name the recovered code gives an {@link Alignment}. */
public interface HorizontalAlignment {
}
