package unnamed;

/**
 * Compose's PointerInputScope under the name RecordingAndApiTask case 7 casts it to (the stand-in's
 * PointerInputScope extends this).
 */
public interface FlowSource {}
