package unnamed;

/** The protobuf-lite message parser, under the name ProtoMessage3 gives it. */
public class LazyParser extends MessageParser {
    public LazyParser(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
