package unnamed;

/** A one-argument callback (DatabaseAction) under the name a screen's button and the import frame give it. */
public interface Callback extends DatabaseAction {
}
