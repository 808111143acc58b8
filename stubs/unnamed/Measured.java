package unnamed;

/** A name the recovered code gives a row or column {@link MeasurePolicy}. */
public interface Measured {
}
