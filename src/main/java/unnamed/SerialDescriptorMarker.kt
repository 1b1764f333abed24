package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** A serial descriptor that keeps the set of its element names. */
interface SerialDescriptorMarker {
    val serialNames: Set<String>
}

/** The names of this descriptor's elements: the kept set where there is one, else read off its elements. */
fun SerialDescriptor.collectSerialNames(): Set<String> {
    if (this is SerialDescriptorMarker) return serialNames
    val names = HashSet<String>(elementsCount)
    for (i in 0 until elementsCount) names.add(getElementName(i))
    return names
}
