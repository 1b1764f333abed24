package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's serializer of Long, by the name the unsigned serializers give it. */
@JvmField
val LongValueSerializer: KSerializer<Long> = Long.serializer()
