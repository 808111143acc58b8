package unnamed;

/** A value made on first use (kotlin.Lazy's getValue) under the name the recovered code uses. */
public interface LazyNode {
    Object resolve();
}
