/*
 * Contract for per-message operations on protobuf-style messages: create, clear, merge, compare,
 * hash, size, check initialization, parse a byte range, and read or write through a reader and a
 * writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
	public int hashCode(ProtoMessageBase message);

	public void clear(Object message);

	public boolean equals(ProtoMessageBase first, ProtoMessageBase second);

	public void parseFrom(Object message, byte[] data, int position, int limit, ExtensionRegistry registry);

	public int getSerializedSize(ProtoMessageBase message);

	public ProtoMessageBase newInstance();

	public boolean isInitialized(Object message);

	public void mergeFrom(Object message, Object other);

	public void writeTo(Object message, ProtoWriter writer) throws IOException;

	public void readFrom(Object message, EffectContext context, ProtoReader reader) throws IOException;
}
