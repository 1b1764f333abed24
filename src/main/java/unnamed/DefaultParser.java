package unnamed;

/** The protobuf-lite message parser, under the name LogEntry and EventMessage give it. */
public class DefaultParser extends MessageParser {
    public DefaultParser() {
    }

    public DefaultParser(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
