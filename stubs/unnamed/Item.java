package unnamed;

/** The item an ItemHolder holds; no members are called. */
public interface Item {
}
