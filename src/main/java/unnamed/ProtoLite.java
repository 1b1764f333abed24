package unnamed;

import com.google.protobuf.MessageLite;

/** A protobuf-lite message, under the name the message info of the files gives it. */
public interface ProtoLite extends MessageLite {
}
