package unnamed;

/** The protobuf-lite message builder, under the name LogEntry gives it. */
public class LogEntryBuilder extends MessageBuilder {
    public LogEntryBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
