package unnamed;

/** The protobuf-lite message base, under the name ProtoDefaultMessage and SettingsMessage give it. */
public abstract class LiteMessage extends ProtoMessageBase {
}
