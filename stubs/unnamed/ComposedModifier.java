package unnamed;

import kotlin.jvm.functions.Function3;

/** Compose's ComposedModifier: a modifier made by composable code when the node is set up. */
public class ComposedModifier extends ModifierElement {
    public final ComposableContent content;

    public ComposedModifier(Function3 content) {
        this.content = content instanceof ComposableContent ? (ComposableContent) content : content::invoke;
    }
}
