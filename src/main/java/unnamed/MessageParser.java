package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser of a generated protobuf-lite message of the files: protobuf-javalite's parser of the
 * message's default instance. A message that makes its parser without its default instance gets
 * it bound when the runtime asks the message for its parser.
 */
public class MessageParser extends AbstractParser<ProtoMessageBase> {
    private volatile ProtoMessageBase defaultInstance;

    public MessageParser() {
    }

    public MessageParser(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    final void bind(ProtoMessageBase instance) {
        if (defaultInstance == null) {
            defaultInstance = instance;
        }
    }

    @Override
    public ProtoMessageBase parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        ProtoMessageBase instance = defaultInstance;
        if (instance == null) {
            throw new IllegalStateException("The parser is not bound to a message type yet");
        }
        return ProtoMessageBase.parsePartial(instance, input, extensionRegistry);
    }
}
