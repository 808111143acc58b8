package unnamed;

/** {@link WeightModifier} under its obfuscated name. */
public final class qt1 extends WeightModifier {
    public qt1(float weight, boolean fill) {
        super(weight, fill);
    }
}
