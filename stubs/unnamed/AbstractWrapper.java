package unnamed;

/** Something that wraps another and compares by what it wraps (subclasses give equals and hashCode). */
public abstract class AbstractWrapper {}
