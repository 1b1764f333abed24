package unnamed;

/** The protobuf-lite message builder, under the name PayloadMessage gives it. */
public class PayloadMessageBuilder extends MessageBuilder {
    public PayloadMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
