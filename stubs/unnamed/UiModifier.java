package unnamed;

/** Another name of {@link Modifier}. */
public interface UiModifier extends Modifier {
    @Override
    UiModifier then(Modifier other);
}
