package unnamed;

/** protobuf-lite's MessageLite, the type of a message's schema info (MessageInfo); no members are called. */
public interface MessageBase {
}
