package unnamed;

/** The protobuf-lite message parser, under the name ProtoMessage gives it. */
public class ParserImpl extends MessageParser {
    public ParserImpl() {
    }
}
