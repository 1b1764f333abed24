package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A serializer of T by its short name: the descriptor of the values it writes and reads, reading
 * one value from a decoder (ey1) and writing one to an encoder (lo2). Kotlin code reads the
 * descriptor as the property {@code descriptor}.
 */
public interface ft4<T> {
    SerialDescriptor getDescriptor();

    T deserialize(ey1 decoder);

    void serialize(lo2 encoder, T value);
}
