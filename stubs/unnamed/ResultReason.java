package unnamed;

/** A type EventSink's callbacks take (an update, a result, its state or reason); no members are called. */
public interface ResultReason {
}
