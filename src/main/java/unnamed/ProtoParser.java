package unnamed;

/** The protobuf-lite message parser, under the name PageMessage and SettingsEnvelope give it. */
public class ProtoParser extends MessageParser {
    public ProtoParser() {
    }
}
