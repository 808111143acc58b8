package unnamed;

/** Compose's FontVariation.Setting (one axis of a variable font), as a typeface factory takes them. */
public interface FontWeightParam {
    String getAxisName();

    float toVariationValue(Object density);
}
