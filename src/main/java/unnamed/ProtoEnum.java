package unnamed;

import com.google.protobuf.Internal;

/**
 * A protocol-buffer enum value with its wire number: protobuf-lite's EnumLite.
 */
public interface ProtoEnum extends Internal.EnumLite {
}
