@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Base64
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/*
 * The parts of the Lottie composables and of the composition loading in ComposeParcelUtils, under
 * the short names it uses: the drawable, the size modifier, the draw block, the restart lambdas,
 * the loading effect with its retry rule, and the suspend steps that load a composition's images
 * and fonts. The drawing and loading are Lottie's own.
 */

/** The drawable that draws a composition. */
typealias lh5 = LottieDrawable

/** An alignment of content within its bounds. */
typealias wd = androidx.compose.ui.Alignment

/** The modifier that sizes a Lottie animation to its composition's size in pixels. */
typealias ug5 = LottieAnimationSizeElement

/** Lottie's render modes, as the shrunk code numbers them from 1: automatic, hardware, software. */
private fun renderModeOf(value: Int): RenderMode = RenderMode.values()[(value - 1).coerceIn(0, RenderMode.values().size - 1)]

/** Lottie's async-update modes, as the shrunk code numbers them from 1: automatic, enabled, disabled. */
private fun asyncUpdatesOf(value: Int): AsyncUpdates = AsyncUpdates.values()[(value - 1).coerceIn(0, AsyncUpdates.values().size - 1)]

/**
 * Draws [composition] at the progress [progress] gives, scaled by [contentScale] and placed by
 * [alignment] within the canvas; [dynamicProperties] are applied to [drawable] once and kept in
 * [appliedProperties].
 */
class sg5(
    @JvmField val bounds: Rect,
    @JvmField val contentScale: ContentScale?,
    @JvmField val alignment: wd?,
    @JvmField val matrix: Matrix,
    @JvmField val drawable: LottieDrawable,
    @JvmField val maintainOriginalImageBounds: Boolean,
    @JvmField val safeMode: Boolean,
    @JvmField val renderMode: Int,
    @JvmField val asyncUpdates: Int,
    @JvmField val composition: LottieComposition,
    @JvmField val fontMap: Map<*, *>?,
    @JvmField val dynamicProperties: LottieDynamicProperties?,
    @JvmField val outlineMasksAndMattes: Boolean,
    @JvmField val applyOpacityToLayers: Boolean,
    @JvmField val enableMergePaths: Boolean,
    @JvmField val maintainBounds: Boolean,
    @JvmField val clipToCompositionBounds: Boolean,
    @JvmField val clipTextToBoundingBox: Boolean,
    @JvmField val context: Context,
    @JvmField val progress: Function0<*>,
    @JvmField val appliedProperties: g26,
) : (DrawScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
            val intSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
            val scale = (contentScale ?: ContentScale.Fit).computeScaleFactor(compositionSize, scope.size)
            val scaled = Size(compositionSize.width * scale.scaleX, compositionSize.height * scale.scaleY)
            val offset = (alignment ?: androidx.compose.ui.Alignment.Center).align(
                IntSize(scaled.width.roundToInt(), scaled.height.roundToInt()), intSize, scope.layoutDirection,
            )
            matrix.reset()
            matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            matrix.preScale(scale.scaleX, scale.scaleY)
            drawable.enableMergePathsForKitKatAndAbove(enableMergePaths)
            drawable.setSafeMode(safeMode)
            drawable.setRenderMode(renderModeOf(renderMode))
            drawable.setAsyncUpdates(asyncUpdatesOf(asyncUpdates))
            drawable.setComposition(composition)
            drawable.setFontMap(fontMap as Map<String, Typeface>?)
            if (dynamicProperties !== appliedProperties.value) {
                (appliedProperties.value as LottieDynamicProperties?)?.removeFrom(drawable)
                dynamicProperties?.addTo(drawable)
                appliedProperties.value = dynamicProperties
            }
            drawable.setOutlineMasksAndMattes(outlineMasksAndMattes)
            drawable.setApplyingOpacityToLayersEnabled(applyOpacityToLayers)
            drawable.setMaintainOriginalImageBounds(maintainOriginalImageBounds)
            drawable.setClipToCompositionBounds(clipToCompositionBounds)
            drawable.setClipTextToBoundingBox(clipTextToBoundingBox)
            drawable.setProgress((progress.invoke() as Number).toFloat())
            drawable.setBounds(0, 0, bounds.width(), bounds.height())
            drawable.draw(canvas.nativeCanvas, matrix)
        }
    }
}

/** Runs ComposeParcelUtils.LottieAnimationLayer again with the same arguments when its scope recomposes. */
class rg5(
    @JvmField val composition: xg5?,
    @JvmField val progress: Function0<*>,
    @JvmField val modifier: Modifier?,
    @JvmField val outlineMasks: Boolean,
    @JvmField val applyOpacity: Boolean,
    @JvmField val mergePaths: Boolean,
    @JvmField val keepImageBounds: Boolean,
    @JvmField val renderMode: Int,
    @JvmField val maintainBounds: Boolean,
    @JvmField val dynamicProperties: mh5?,
    @JvmField val alignment: wd?,
    @JvmField val contentScale: nk1?,
    @JvmField val clipToCompositionBounds: Boolean,
    @JvmField val clipText: Boolean,
    @JvmField val fontMap: Map<*, *>?,
    @JvmField val asyncUpdates: Int,
    @JvmField val safeMode: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
    @JvmField val branch: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.LottieAnimationLayer(
            composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, keepImageBounds, renderMode,
            maintainBounds, dynamicProperties, alignment, contentScale, clipToCompositionBounds, clipText, fontMap,
            asyncUpdates, safeMode, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
            ComposeChangedFlags.updateChangedFlags(changed1), defaults,
        )
    }
}

/** The progress of a playing animation (kind 7: the state's progress). */
class sj(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        7 -> (target as LottieAnimationState).progress
        else -> throw IllegalStateException("No progress of kind $kind")
    }
}

/** The default retry rule of a composition that failed to load: never retry. */
class dg2(@JvmField val arity: Int, @JvmField val kind: Int, @JvmField val completion: Continuation<*>?) {
    /** Whether to try loading again after [failCount] failures, the last with [exception]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun invoke(failCount: Int, exception: Throwable): Boolean = false
}

/** A frame that hands a lowered suspend function's outcome on to a plain continuation. */
class SuspendOutcomeFrame(completion: Continuation<Any?>) : hl1(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        co4.E(result)
        return result
    }
}

/**
 * Loads the composition of [spec] into the result in [resultState], trying again while [retry]
 * allows after a failure; the last failure completes the result when no try succeeded.
 */
class wl7(
    @JvmField val retry: dg2,
    @JvmField val context: Context,
    @JvmField val spec: fh5?,
    @JvmField val resultState: g26,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load() {
        val result = resultState.value as LottieCompositionResultImpl
        var exception: Throwable? = null
        var failedCount = 0
        while (!result.isSuccess && (failedCount == 0 || retry.invoke(failedCount, exception!!))) {
            try {
                val composition = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    ComposeParcelUtils.loadCompositionSuspend(
                        context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__",
                        SuspendOutcomeFrame(cont),
                    )
                } as LottieComposition
                result.complete(composition)
            } catch (e: Throwable) {
                exception = e
                failedCount++
            }
        }
        if (!result.isComplete && exception != null) {
            result.completeExceptionally(exception)
        }
    }
}

/** The frame of ComposeParcelUtils.loadCompositionSuspend: its spilled values a to d, result e and resume point f. */
class vl7(completion: hl1) : hl1(completion) {
    /** The context the loading started with, kept for the resumes. */
    private var startContext: Context? = null

    var a: Any? = null
        set(value) {
            field = value
            if (value is Context) startContext = value
        }
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        e = result
        f = f or Int.MIN_VALUE
        return ComposeParcelUtils.loadCompositionSuspend(
            startContext ?: throw IllegalStateException("resumed before the loading started"), null, null, null, null, null, this,
        )
    }
}

/** A continuation a lowered suspend function waits on until a callback resumes it. */
open class or0(resumeMode: Int, delegate: Continuation<Any?>) : CancellableContinuationImpl<Any?>(delegate, resumeMode) {
    /** Makes the wait cancellable with its job (initCancellability). */
    fun v() = initCancellability()

    /** The outcome, or the suspension marker while waiting (getResult). */
    fun t(): Any? = getResult()
}

/** Coroutine intrinsics of the shrunk code. */
object hi4 {
    /** [continuation] resumed through its context's dispatcher (intercepted). */
    @JvmStatic
    fun b(continuation: Continuation<Any?>): Continuation<Any?> =
        if (continuation is ContinuationBase) continuation.intercepted() else continuation.intercepted()
}

/** Resumes [awaiter] with a loaded composition (kind 0) or a failure (kind 1). */
class ul7(@JvmField val awaiter: or0, @JvmField val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        if (awaiter.isCompleted) return
        if (kind == 0) {
            awaiter.resumeWith(Result.success(result))
        } else {
            awaiter.resumeWith(Result.failure(result as Throwable))
        }
    }
}

/** Loads the images of [composition] that are inlined as base64 or kept as assets under [imagesFolder]. */
class dt1(
    @JvmField val composition: LottieComposition,
    @JvmField val context: Context,
    @JvmField val imagesFolder: String?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        for (asset in composition.images.values) {
            if (asset.bitmap == null) {
                val fileName = asset.fileName
                if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                    try {
                        val data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                        val options = BitmapFactory.Options()
                        options.inScaled = true
                        options.inDensity = 160
                        asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                    } catch (e: IllegalArgumentException) {
                        Logger.warning("data URL did not have correct base64 format.", e)
                    }
                }
            }
            if (asset.bitmap == null && imagesFolder != null) {
                val stream = try {
                    context.assets.open(imagesFolder + asset.fileName)
                } catch (e: java.io.IOException) {
                    Logger.warning("Unable to open asset.", e)
                    null
                }
                if (stream != null) {
                    try {
                        val options = BitmapFactory.Options()
                        options.inScaled = true
                        options.inDensity = 160
                        val bitmap = BitmapFactory.decodeStream(stream, null, options)
                        if (bitmap != null) {
                            asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
                        }
                    } catch (e: IllegalArgumentException) {
                        Logger.warning("Unable to decode image.", e)
                    } finally {
                        stream.close()
                    }
                }
            }
        }
        return Unit
    }
}

/** Loads the typefaces of [composition]'s fonts from the assets under [fontsFolder], each file ending in [extension]. */
class wm1(
    @JvmField val composition: LottieComposition,
    @JvmField val context: Context,
    @JvmField val fontsFolder: String?,
    @JvmField val extension: String?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        for (font in composition.fonts.values) {
            val path = (fontsFolder ?: "") + font.family + (extension ?: "")
            val typeface = try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                Logger.error("Failed to find typeface in assets with path $path.", e)
                null
            } ?: continue
            val style = font.style
            val italic = style.contains("Italic")
            val bold = style.contains("Bold")
            val typefaceStyle = when {
                italic && bold -> Typeface.BOLD_ITALIC
                italic -> Typeface.ITALIC
                bold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            font.typeface = if (typeface.style == typefaceStyle) typeface else Typeface.create(typeface, typefaceStyle)
        }
        return Unit
    }
}

/** Draws on a canvas filling [modifier] (Canvas). */
fun wja.e(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
    ComposeCalls.canvas(modifier, onDraw, composer, changed)
}
