package unnamed;

/** Another name of {@link NodeSetter}. */
public interface NodeUpdater extends NodeSetter {
}
