package unnamed;

/** A font resolution's result: the typeface once loaded. */
public class LoadedTypeface {
    public final Object typeface;

    public LoadedTypeface(Object typeface) {
        this.typeface = typeface;
    }
}
