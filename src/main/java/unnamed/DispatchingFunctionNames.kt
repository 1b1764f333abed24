package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/*
 * Names of kotlinx.serialization, Compose and kotlinx.coroutines types as DispatchingFunction's branches
 * (lambdas of those libraries) call them.
 */

/** The builder a descriptor's elements and annotations are added to (kotlinx.serialization's ClassSerialDescriptorBuilder). */
typealias DescriptorBuilder = ClassSerialDescriptorBuilder

/** What a serializer says of the values it writes: their name, kind and elements (kotlinx.serialization's SerialDescriptor). */
typealias TypeDescriptor = SerialDescriptor

/** The name of this descriptor's element [index]. */
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

/** The descriptor of this descriptor's element [index]. */
fun SerialDescriptor.elementDescriptor(index: Int): SerialDescriptor = getElementDescriptor(index)

/** The serial name of the values this descriptor describes. */
fun SerialDescriptor.serialName(): String = serialName

/** How many elements this descriptor has. */
fun SerialDescriptor.elementsCount(): Int = elementsCount

/** Descriptors of kinds that are not classes (kotlinx.serialization's buildSerialDescriptor). */
object DescriptorBuilders {
    /** A descriptor named [serialName] of [kind], with [typeParameters] and the elements [builder] adds. */
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<out SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder.() -> Unit = {},
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}

/** The kinds of descriptors DispatchingFunction builds. */
object DescriptorKind {
    /** A value whose serializer is looked up in the serializers module at run time (SerialKind.CONTEXTUAL). */
    @JvmField
    val VALUE: SerialKind = SerialKind.CONTEXTUAL
}

/** The serializer of strings, as an object that holds its descriptor (kotlinx.serialization's String serializer). */
object StringSerializerObject {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}

private val polymorphicAnnotationsField by lazy {
    PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }
}

/**
 * The annotations of the base class this serializer was made with (PolymorphicSerializer keeps them
 * private, for its descriptor; read here as its descriptor builder reads them).
 */
@Suppress("UNCHECKED_CAST")
val PolymorphicSerializer<*>.classAnnotations: List<Annotation>
    get() = polymorphicAnnotationsField.get(this) as List<Annotation>

/** What a modifier tells the layout inspector of itself: its name, value and properties (Compose UI's InspectorInfo). */
typealias InspectorData = InspectorInfo

/** A lock held by one owner at a time (kotlinx.coroutines' Mutex). */
typealias LockHandle = Mutex

/** A progress of [current] within [range], as accessibility services read it (Compose UI's ProgressBarRangeInfo). */
fun ProgressRange(current: Float, range: FloatRange): ProgressBarRangeInfo =
    ProgressBarRangeInfo(current, range.start..range.end)
