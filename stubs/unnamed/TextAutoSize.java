package unnamed;

/** {@link WeightModifier} under another name the recovered code gives it. */
public final class TextAutoSize extends WeightModifier {
    public TextAutoSize(float weight, boolean fill) {
        super(weight, fill);
    }
}
