package unnamed;

/** A control that follows pointer gestures (DragTarget), under the name RecordingAndApiTask case 7 casts it to. */
public interface FlowTarget {}
