package unnamed;

/** The protobuf-lite message parser, under the name ProtoDefaultMessage gives it. */
public class InstanceParser extends MessageParser {
    public InstanceParser(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
