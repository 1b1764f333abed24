package unnamed;

/** The protobuf-lite message parser, under the name ProtoConfigMessage and ProtoMessage2 give it. */
public class DefaultMessageParser extends MessageParser {
    public DefaultMessageParser() {
    }
}
