package unnamed;

/** The protobuf-lite message builder, under the name PageMessage gives it. */
public class PageMessageBuilder extends MessageBuilder {
    public PageMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
