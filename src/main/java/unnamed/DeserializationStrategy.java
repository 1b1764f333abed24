package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The serializers that the app's files write by hand: each one both encodes and decodes its type,
 * so it is a full kotlinx serializer that formats can be handed.
 */
public interface DeserializationStrategy<T> extends KSerializer<T> {
}
