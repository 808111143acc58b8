package unnamed;

/**
 * Compose's MutableState under the raw name the recovered code uses; the values it holds are
 * androidx.compose.runtime.MutableState too ({@link StateCell}).
 */
public interface MutableState extends DerivedValue, androidx.compose.runtime.MutableState<Object> {
}
