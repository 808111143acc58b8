package unnamed;

/** A value a Sink registers and keeps listening to (Compose's remember observers). */
public interface Inspection {
}
