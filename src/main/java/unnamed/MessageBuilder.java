package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of a generated protobuf-lite message of the files, over protobuf-javalite's. */
public class MessageBuilder extends GeneratedMessageLite.Builder<ProtoMessageBase, MessageBuilder> {
    public MessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message being built before a change, once it has been handed out. */
    public final void ensureMutable() {
        copyOnWrite();
    }
}
