package unnamed;

/** The protobuf-lite message base, under the name ProtoDefaultMessage and SettingsMessage give it. */
public abstract class LiteMessage extends ProtoMessageBase {
    /** The fields the schema does not know, as mergeUnknownFields (CommonUtils2.kt) merges them. */
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT_INSTANCE;
}
