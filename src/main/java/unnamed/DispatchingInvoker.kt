/*
 * Runs one of many small computations on the stored payload when the object is invoked as a
 * function, choosing the branch by the integer tag fixed at construction. Most branches cast the
 * payload to the type they expect and then read a property, call one method, or build a small
 * value from its fields, so a payload of the wrong type makes the cast throw ClassCastException.
 * Tag 17 holds the bulk of the logic: it decodes an image stream in passes (bounds and mime type,
 * EXIF orientation, config and sampling, then pixels) and finally flips or rotates the bitmap. Tag
 * 20 measures the window of a view's hosting context, and tag 21 creates an XR session for a live
 * activity. The object keeps no state beyond its two constructor values, so invocations don't
 * depend on each other.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.app.Application
import android.companion.virtual.VirtualDevice
import android.companion.virtual.VirtualDeviceManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.exifinterface.media.ExifInterface
import androidx.sqlite.SQLiteDriver
import androidx.window.layout.WindowMetricsCalculator
import androidx.xr.runtime.Session
import androidx.xr.runtime.SessionCreateSuccess
import coil.size.Scale
import coil.size.pxOrElse
import okio.buffer
import kotlin.math.roundToInt
import androidx.xr.runtime.StateExtender
import androidx.xr.runtime.internal.PerceptionRuntimeFactory
import androidx.xr.runtime.internal.RenderingRuntimeFactory
import androidx.xr.runtime.internal.SceneRuntimeFactory
import androidx.xr.scenecore.ActivitySpace
import androidx.xr.scenecore.BoundsComponent
import coil.compose.AsyncImagePainter
import com.galrotra.luminar.feature.analytics.storage.AnalyticsEventStorage_Impl
import com.dornetia.sdk.analytics.DeviceClassifier
import com.dornetia.sdk.dependencies.DependencyContainer
import com.dornetia.sdk.misc.CurrentActivityTracker
import com.dornetia.sdk.paywall.presentation.internal.DefaultGetPaywallComponentsFactory
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.AbstractLongTimeSource

/** Runs one of several deferred computations on [payload], selected by [tag]. */
class DispatchingInvoker(
    val payload: Any?,
    val tag: Int,
) : Function0<Any?> {
    /**
     * Each call re-reads tag and payload, so the same instance gives the same branch every time;
     * tags outside 0 to 28, including negatives, fall to the last branch.
     */
    override operator fun invoke(): Any? {
        return when (tag) {
            // Calls the member named "read" on the given class with the payload as its only extra
            // argument.
            0 -> LibraryInternals.call(AbstractLongTimeSource::class.java, "read", payload)
            // Calls the named member with a null first argument and the payload, which must be an
            // ActivitySpace.
            1 -> LibraryInternals.call(ActivitySpace::class.java, "rtOriginChangedListener\$lambda\$0", null, payload as ActivitySpace)
            2 -> kf(payload as AnalyticsEventStorage_Impl)
            // Converts a fixed 125 dp to pixels in the payload's density scope, so the result
            // grows with screen density.
            3 -> with(payload as d62) { 125f.dp.toPx() }
            4 -> {
                // Reads the current value of transformOriginState and builds a fresh fp9 from its
                // packedValue, so the result equals the current value but is a separate instance.
                val parent = (payload as MenuController).transformOriginState.value as fp9
                fp9(parent.packedValue)
            }
            5 -> {
                // Passes the payload's c field and null to kj.k; the branch then yields Unit
                // whatever that call returns.
                kj.k((payload as mm).c, null)
                Unit
            }
            6 -> {
                val q = (payload as an).q
                // Flips the boolean held in q: true becomes false and false becomes true; a
                // non-Boolean value fails the cast.
                q.value = !(q.value as Boolean)
                Unit
            }
            7 -> {
                UnidentifiedLibraryCalls.A(payload as bn)
                Unit
            }
            8 -> (payload as jc9).Z()
            // Yields Unit without touching the payload.
            9 -> Unit
            10 -> {
                (payload as ix).i.value
                Unit
            }
            // Iterates the array's elements in index order; an empty array gives an iterator whose
            // hasNext is false at once.
            11 -> (payload as Array<*>).iterator()
            // Divides by 100 in floating point, so for example an a of 75 gives 0.75.
            12 -> (payload as i10).a / 100.0f
            13 -> (payload as AsyncImagePainter).state
            14 -> {
                (payload as wc0).M
                throw ClassCastException()
            }
            15 -> {
                val ywRecord = payload as yw
                // The fields are passed in the order the ou9 constructor expects (n, o, p, then b
                // through m, then h, i, j), not alphabetically, so reordering them would silently
                // mix up values.
                ou9(
                    ywRecord.n,
                    ywRecord.o,
                    ywRecord.p,
                    ywRecord.b,
                    ywRecord.c,
                    ywRecord.d,
                    ywRecord.e,
                    ywRecord.f,
                    ywRecord.g,
                    ywRecord.k,
                    ywRecord.l,
                    ywRecord.m,
                    ywRecord.h,
                    ywRecord.i,
                    ywRecord.j,
                )
            }
            // Yields the payload itself; the cast only checks its type.
            16 -> payload as ms
            17 -> {
                // The decoder supplies the decode options, the source with its metadata, and the
                // EXIF policy read below.
                val decoder = payload as GuardedSuspendRunner
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.redirectChecker
                val source = decoder.headerParser
                // Any exception caught while reading is kept in c rather than thrown, which is why
                // c is checked after each read pass.
                val exceptionCatchingSource = ii0(source.source())
                val safeSource = exceptionCatchingSource.buffer()

                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming the buffered source, so the full decode below
                // can still start from the first byte.
                BitmapFactory.decodeStream(safeSource.peek().inputStream(), null, options)
                val boundsError = exceptionCatchingSource.c as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                // Reset so that the later decode returns pixels and not just bounds.
                options.inJustDecodeBounds = false

                // Taken from the bounds pass; it may be null when the format was not recognised.
                val mimeType = options.outMimeType
                val policy = decoder.clientCallback
                // Policy ordinal 0 never reads EXIF, ordinal 1 reads it only for mime types listed
                // in yv2.a, and ordinal 2 always reads it.
                val exifData = when (policy.ordinal) {
                    0 -> lv2.NONE
                    1, 2 -> if (policy.ordinal == 1 && (mimeType == null || !yv2.a.contains(mimeType))) {
                        lv2.NONE
                    } else {
                        // Read the EXIF orientation to find out whether the image is flipped and/or rotated.
                        val exif = ExifInterface(safeSource.peek().inputStream())
                        // Orientation values 2, 4, 5 and 7 are the mirrored ones; a missing or
                        // non-numeric value counts as 1, the upright case.
                        val flipAttribute = exif.getAttribute("Orientation")
                        val flipOrientation = if (flipAttribute != null) {
                            try {
                                flipAttribute.toInt()
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                        // Reads the same Orientation tag again, this time to get the rotation
                        // part.
                        val rotationAttribute = exif.getAttribute("Orientation")
                        val rotationOrientation = if (rotationAttribute != null) {
                            try {
                                rotationAttribute.toInt()
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // For example, orientation 7 is both mirrored and turned 90 degrees, while
                        // 4 is mirrored and turned 180 degrees.
                        val degrees = when (rotationOrientation) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        lv2(isFlipped, degrees)
                    }
                    else -> {
                        // Reached for any other policy ordinal; the branch then returns null.
                        vp0.g()
                        return null
                    }
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                val exifError = exceptionCatchingSource.c as Exception?
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                // A flipped or rotated image is redrawn through a software Canvas below, so a
                // HARDWARE or unspecified config is replaced with ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is chosen only for JPEG, and only when the
                // caller allows it and ARGB_8888 would otherwise be used.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Keeps a half-float source in RGBA_F16 so its wide range isn't lost, unless a
                // hardware bitmap was asked for.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val data = source.metadata
                // At original size with density-bearing metadata, the image is scaled from the
                // metadata's density to the screen density instead of being sampled.
                if (data is kp7 && size == mg8.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = data.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // Swap the source dimensions when the image is rotated by a quarter turn.
                    val isQuarterTurn = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (isQuarterTurn) options.outHeight else options.outWidth
                    val srcHeight = if (isQuarterTurn) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    // An undefined target dimension becomes Int.MIN_VALUE for ordinal-0 scaling
                    // and Int.MAX_VALUE otherwise, so that dimension's ratio is 0 and its percent
                    // drops out of the max or min chosen below.
                    val dstWidth = if (size == mg8.ORIGINAL) srcWidth else size.width.pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
                    val dstHeight = if (size == mg8.ORIGINAL) srcHeight else size.height.pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
                    // highestOneBit rounds the ratio down to a power of two, as BitmapFactory
                    // sampling expects; for example 4000/1000 gives 4 and 3000/1000 gives 2.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller ratio so that both sides still cover the target,
                    // and ordinal 1 the larger so that both fit within it; 4 and 2 give 2 or 4.
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> {
                            vp0.g()
                            return null
                        }
                    }
                    // A ratio of 0, from a source smaller than the target, would be an invalid
                    // sample size, so it is raised to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // With a 4000x3000 source, a 1000x1000 target and sample size 2, the percents
                    // are 0.5 and about 0.667, and ordinal 0 picks 0.667.
                    val widthPercent = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / sampleSize.toDouble())
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> {
                            vp0.g()
                            return null
                        }
                    }
                    // When an inexact size is allowed, the image is never scaled up past its
                    // sampled size.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isUnscaled = multiplier == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, so using
                            // Int.MAX_VALUE on one side makes that ratio equal the multiplier with
                            // the most integer precision.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // Bounds were unknown, so the image is decoded once at full size with no
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the source after the decode, even if the decode throws.
                var bitmap = safeSource.use {
                    BitmapFactory.decodeStream(safeSource.inputStream(), null, options)
                }
                val decodeError = exceptionCatchingSource.c as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap != null) {
                    // Stamped with the screen density so that drawing doesn't rescale the bitmap
                    // again.
                    bitmap.density = context.resources.displayMetrics.densityDpi
                    // Apply the EXIF flip and rotation to the decoded pixels.
                    if (isFlipped || rotationDegrees > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            // The flip is applied before the rotation, matching the EXIF order of
                            // mirroring and then turning.
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                        }
                        val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(rect)
                        // Rotating about the centre can move the bounds off the origin; for
                        // example a 100x50 image turned 90 degrees maps to left 25 and top -25, so
                        // it is shifted by 25 on the x axis and then fits a 50x100 bitmap.
                        if (rect.left != 0.0f || rect.top != 0.0f) {
                            matrix.postTranslate(-rect.left, -rect.top)
                        }
                        // Quarter turns swap width and height for the output bitmap, while 180
                        // degrees and a flip alone keep the size.
                        val outputBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(outputBitmap).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                        // The source bitmap is no longer needed once it has been drawn into the
                        // output.
                        bitmap.recycle()
                        bitmap = outputBitmap
                    }
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    // The flag is true when the pixels differ from the image's own size, through
                    // sampling or density scaling.
                    return DrawableHolder(drawable, options.inSampleSize > 1 || options.inScaled)
                }
                // Reached only when the decode pass produced no bitmap and stored no exception.
                vp0.r("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            18 -> (payload as BoundsComponent).rtBoundsComponent
            19 -> payload as aj7
            20 -> {
                val viewHolder = payload as dd1
                // The comparison is between two equal constants, so only the first branch below
                // can run.
                val isUnspecified = 0L == 0L
                val view = viewHolder.a
                if (isUnspecified) {
                    val viewContext = view.context
                    // Walk up the wrappers to the hosting activity, input method service or application.
                    var hostContext: Context? = null
                    var current: Context? = viewContext
                    // Activity, InputMethodService and Application are all ContextWrapper
                    // subclasses, so the walk stops at the first of them; a wrapper whose base
                    // context is null ends the walk with no host.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            hostContext = current
                            break
                        }
                        current = current.baseContext ?: break
                    }
                    if (hostContext != null) {
                        val calculator = WindowMetricsCalculator.getOrCreate()
                        val bounds = calculator.computeCurrentWindowMetrics(hostContext).bounds
                        // Width goes in the high 32 bits and height in the low 32 bits, so for
                        // example 1080x2400 packs as (1080 shl 32) or 2400.
                        val size = (bounds.width().toLong() shl 32) or
                            (bounds.height().toLong() and 0xffffffffL)
                        val dpSize = with(xfb.o(hostContext)) { DpSize(bounds.width().toDp(), bounds.height().toDp()) }
                        return c72(size, dpSize)
                    }
                    // Without a host context, the screen size comes from the configuration in dp
                    // and is converted to pixels with the view context's density.
                    val configuration = viewContext.resources.configuration
                    val density = xfb.o(viewContext)
                    val dpSize = DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
                    val size = with(density) { (dpSize.width.roundToPx().toLong() shl 32) or (dpSize.height.roundToPx().toLong() and 0xffffffffL) }
                    c72(size, dpSize)
                } else {
                    val dpSize = with(xfb.o(view.context)) { DpSize(0.toDp(), 0.toDp()) }
                    c72(0L, dpSize)
                }
            }
            21 -> {
                // The activity must also implement LifecycleOwner, or the cast on the next line
                // throws.
                val activity = payload as Activity
                val coroutineContext = EmptyCoroutineContext
                val owner = activity as LifecycleOwner
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // The session is bound to this activity and its lifecycle; creating it picks
                    // the runtimes (perception, scene, rendering) the device offers.
                    (Session.create(activity, coroutineContext) as? SessionCreateSuccess)?.session
                } else {
                    // A destroyed activity gets no session, and the branch yields null.
                    vp0.r("Cannot create a new session on a destroyed lifecycleOwner.")
                    null
                }
            }
            // ":memory:" is SQLite's name for a private in-memory database that is discarded when
            // the connection closes.
            22 -> (payload as SQLiteDriver).open(":memory:")
            23 -> (payload as k55).d()
            // Builds an he9 from the payload with a second argument of 0.0f.
            24 -> he9(payload as wg6, 0.0f)
            25 -> LibraryInternals.call(CoroutineLiveData::class.java, "_init_\$lambda\$0", null, payload as CoroutineLiveData<*>)
            26 -> DefaultGetPaywallComponentsFactory.a(payload as DefaultGetPaywallComponentsFactory)
            27 -> {
                (payload as vc9).close()
                Unit
            }
            // Passes the payload, which must be a CurrentActivityTracker, to DependencyContainer.H
            // and returns its result.
            28 -> DependencyContainer.H(payload as CurrentActivityTracker)
            else -> DeviceClassifier.a(payload as DeviceClassifier)
        }
    }
}
