package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Serial descriptors of the saved-state serializers. */
object Logs {
    /** A class descriptor named [serialName] with the given type parameters and no elements. */
    @JvmStatic
    fun buildDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildClassSerialDescriptor(serialName, *typeParameters)
}
