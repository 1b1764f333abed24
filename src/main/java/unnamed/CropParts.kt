package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The crop screen's pieces as its view model (CropViewModel) names them: the engine's crop
 * operations it is built with, the points and edges of its geometry, and its sounds.
 */

/** A preferences file of the app, as the screens read and edit it. */
typealias PreferencesStore = DataStore<Preferences>

/** The crop screen's interface sounds: the rotation slider's, and the tools' (flip, rotate). */
typealias SoundEffectGroup1 = CropRotateSliderSound

typealias SoundEffectGroup2 = CropItemSound

/** A bound reference to a view model's method, as the crop picture's size callback (kind 16) is made. */
typealias ViewModelReference = DispatchFunction3

/**
 * The stored crop of the open image as the crop screen uses it: [kind] 0 reads it (the image's own
 * size and the crop kept with it), 1 writes the crop the screen ends with.
 */
class SelectorGroup(@JvmField val editor: CropEditor, @JvmField val kind: Int) {
    /** The open image's size in pixels. */
    suspend fun originalSize(): ImageSize = editor.getOriginalSize()

    /** The crop kept with the image, its rotation in radians. */
    suspend fun cropState(): CropParameters = editor.getCropState()

    /** Sets the crop, the rotation in radians; a writer also applies a changed auto correction. */
    suspend fun apply(params: CropParameters) = editor.applyCropState(params, kind == 1)

    /** [apply] for a lowered caller that hands its continuation: the result, or suspended. */
    @Suppress("UNCHECKED_CAST")
    fun save(params: CropParameters, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Any? = { apply(params) }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/**
 * The crop screen's picture of the whole image, uncropped, fitted to a size: [kind] 0 as it is
 * edited, 1 after switching the automatic perspective correction.
 */
class SelectorHandle(@JvmField val editor: CropEditor, @JvmField val kind: Int) {
    suspend fun render(maxWidth: Int, maxHeight: Int): Bitmap? = editor.generateImage(maxWidth, maxHeight)

    suspend fun renderCorrected(maxWidth: Int, maxHeight: Int, enabled: Boolean): Bitmap? =
        editor.applyAutoCameraCorrection(maxWidth, maxHeight, enabled)
}

/** Holds the engine bridge a screen's events go through, set once the graph has built it. */
class EventDispatcher {
    @JvmField
    var bridge: Any? = null
}

/** A position in whole pixels, x in the high 32 bits and y in the low, as Compose packs IntOffset. */
class IntPosition(@JvmField val value: Long) {
    val x: Int get() = (value shr 32).toInt()

    val y: Int get() = value.toInt()

    override fun equals(other: Any?): Boolean = other is IntPosition && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "IntPosition($x, $y)"

    companion object {
        /** The sum of two packed positions, each axis on its own. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }
    }
}

/** The crop frame's offset on the canvas, as the view model keeps it. */
typealias TimeValue = IntPosition

/** A point of the crop geometry. */
data class Vertex(val x: Double, val y: Double)

/** The sides of the crop rectangle a drag changes. */
@Suppress("EnumEntryName")
enum class BoundsProperty {
    x,
    y,
    width,
    height,
}

/**
 * The offsets from the overlay's and the crop's centres to the point that stays fixed while an
 * edge or corner is dragged on a tilted image.
 */
data class EdgeShift(
    val overlayDx: Double,
    val overlayDy: Double,
    val cropDx: Double,
    val cropDy: Double,
)


/** Resolves the app's string resources for view models, which hold no context of their own. */
class TextResolver(@JvmField val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
