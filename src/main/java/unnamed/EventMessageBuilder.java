package unnamed;

/** The protobuf-lite message builder, under the name EventMessage gives it. */
public class EventMessageBuilder extends MessageBuilder {
    public EventMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
