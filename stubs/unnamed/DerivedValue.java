package unnamed;

/** Compose's State (a value the composition reads and is told of when it changes). */
public interface DerivedValue extends androidx.compose.runtime.State<Object> {
}
