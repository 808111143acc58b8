package unnamed;

/** Another name of the composer ({@link Composer} implements it). */
public interface ComposerScope {
}
