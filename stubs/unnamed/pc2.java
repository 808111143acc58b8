package unnamed;

/** Compose's Modifier companion under its obfuscated name; b is the instance. */
public interface pc2 extends Modifier {
    pc2 b = Spacing.INSTANCE;
}
