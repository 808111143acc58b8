package unnamed;

/** An event a remembered value's sink is told of (LambdaDispatcher kind 7) or a lambda receives; nothing of it is read. */
public interface Event {
}
