package unnamed;

/** Compose's TwoWayConverter as read back from an animation's vector: converter turns a vector into a value. */
public final class ConverterSet {
    /** Turns an animation vector into its value. */
    public interface Converter {
        Object convert(Object vector);
    }

    public final Converter converter;

    public ConverterSet(Converter converter) {
        this.converter = converter;
    }
}
