package unnamed;

/** Another name of the composer ({@link Composer} implements it). */
public interface UiComposer {
    boolean shouldExecute(int parametersChanged, boolean flags);

    boolean changed(Object value);

    Object nextSlot();

    void updateValue(Object value);

    void skipToGroupEnd();
}
