package unnamed;

/** Something that can drop what it has cached. */
public abstract class ResettableBase {
    public abstract void clear();
}
