@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.glance.ColorFilter
import androidx.glance.EmittableImage
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

/*
 * The node of a widget image as ComposeAnimationUtils emits it (layoutWithDefaults and
 * deviceConfigHasApi33System are a lowered glance Image): glance's image provider, modifier and
 * content scale, the applier its nodes go into, the factory of its node and the setters of the
 * node's properties.
 */

/** What a widget image shows (glance's ImageProvider). */
typealias NodeContent = ImageProvider

/** The modifier of a widget node (glance's GlanceModifier). */
typealias NodeStyle = GlanceModifier

/** How a widget image is scaled into its bounds (glance's ContentScale; 1 is Fit, its default). */
typealias IntValue = ContentScale

/** The applier glance's widget nodes are emitted into. */
internal typealias NodeApplier = androidx.glance.Applier

/** The factories of widget nodes. */
object NodeFactories {
    /** Makes a new, empty widget image node. */
    @JvmField
    val defaultFactory: () -> Any? = { EmittableImage() }
}

/** Creates a node through [create] when the composer inserts one ([kind] 0: the widget image). */
class NodeCreator(private val kind: Int, private val create: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> create()
        else -> throw IllegalStateException("unknown node creator $kind")
    }
}

/**
 * Sets one property of a widget image node: [kind] 3 its image provider, 4 its modifier, 5 its
 * content scale, 6 its colour filter, 7 its alpha. This glance version keeps no alpha of its own on
 * the node (see EmittableImage.alpha), so the alpha is not stored.
 */
class NodeProperty(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) {
        val image = node as EmittableImage
        when (kind) {
            3 -> image.provider = value as ImageProvider?
            4 -> image.modifier = value as GlanceModifier
            5 -> image.contentScale = value as ContentScale
            6 -> image.colorFilterParams = (value as ColorFilter?)?.colorFilterParams
            7 -> Unit
            else -> throw IllegalStateException("unknown node property $kind")
        }
    }
}
