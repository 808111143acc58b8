package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose's MutableInteractionSource as the hover element (ValueNodeElement) holds it for its node's channel. */
public interface ValueKey extends MutableInteractionSource {
}
