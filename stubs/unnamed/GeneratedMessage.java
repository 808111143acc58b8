package unnamed;

/** protobuf-lite's GeneratedMessageLite, the default instance a MessageInfo is made for; no members are called. */
public abstract class GeneratedMessage implements MessageBase {
}
