package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose's MutableInteractionSource under its obfuscated name. */
public interface df2 extends MutableInteractionSource {}
