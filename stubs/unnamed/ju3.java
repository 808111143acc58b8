package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** Compose's AnimationSpec of a float under its obfuscated name. */
public interface ju3 extends AnimationSpec<Float> {}
