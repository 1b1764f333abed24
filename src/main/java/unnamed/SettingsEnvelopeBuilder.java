package unnamed;

/** The protobuf-lite message builder, under the name SettingsEnvelope gives it. */
public class SettingsEnvelopeBuilder extends MessageBuilder {
    public SettingsEnvelopeBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
