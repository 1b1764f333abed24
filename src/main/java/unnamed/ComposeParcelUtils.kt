@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelKt
import com.galrotra.luminar.R
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses must supply dispatchEvent, which receives a zn7 node and a value of any type; release
 * may be overridden, and its default body does nothing. The companion keeps no mutable state of
 * its own.
 */
abstract class ComposeParcelUtils {
    abstract fun dispatchEvent(node: zn7, value: Any?)
    open fun release() {}

    companion object {
        const val NO_FLAGS: Int = 0

        @JvmStatic
        fun loadLottieComposition(context: Context, spec: fh5?, cacheKey: String?): vh5? {
            var task: vh5? = null
            if (spec is fh5) {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    val rawRes = spec.a
                    // Masks uiMode with 0x30 (the night mask) and compares it with 32 (night yes),
                    // so the key builder receives a different suffix in night and day mode for the
                    // same spec.a.
                    val themeSuffix = if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_"
                    val key = k79.y(StringBuilder("rawRes"), themeSuffix, rawRes)
                    // The loader holds the caller's context only weakly, next to the application
                    // context.
                    val reference = WeakReference(context)
                    val applicationContext = context.applicationContext
                    val loader = zg5(reference, applicationContext, rawRes, key)
                    val tasks = bh5.a_2
                    val cached = yg5.b.a(key)
                    if (cached != null) {
                        task = vh5(cached)
                    }
                    // A task found in bh5.a_2 under the key overrides a task built from the yg5.b
                    // hit above, since it is assigned second.
                    if (tasks.containsKey(key)) {
                        task = tasks.get(key) as vh5?
                    }
                    if (task != null) {
                        return task
                    }
                    val newTask = vh5(loader)
                    // completed is shared by both ah5 listeners; the new task goes into the map
                    // only if the flag is still false once both listeners are attached.
                    val completed = AtomicBoolean(false)
                    newTask.b(ah5(key, completed, 0))
                    newTask.a(ah5(key, completed, 1))
                    if (!completed.get()) {
                        tasks.put(key, newTask)
                        // bh5.d() runs only when this insert took the map from empty to one entry;
                        // inserts into a map that already held tasks skip it.
                        if (tasks.size == 1) {
                            bh5.d()
                        }
                    }
                    return newTask
                }
                // Non-default keys take this path: the key is used exactly as given, with no theme
                // suffix.
                val rawRes = spec.a
                val reference = WeakReference(context)
                val applicationContext = context.applicationContext
                val loader = zg5(reference, applicationContext, rawRes, cacheKey)
                val tasks = bh5.a_2
                // A null cacheKey skips the yg5.b lookup and, below, both the map lookup and the
                // map insert, so a task made for a null key can never be found by a later call.
                val cached = if (cacheKey == null) null else yg5.b.a(cacheKey)
                if (cached != null) {
                    task = vh5(cached)
                }
                if (cacheKey != null && tasks.containsKey(cacheKey)) {
                    task = tasks.get(cacheKey) as vh5?
                }
                if (task != null) {
                    return task
                }
                val newTask = vh5(loader)
                if (cacheKey != null) {
                    val completed = AtomicBoolean(false)
                    newTask.b(ah5(cacheKey, completed, 0))
                    newTask.a(ah5(cacheKey, completed, 1))
                    if (!completed.get()) {
                        tasks.put(cacheKey, newTask)
                        if (tasks.size == 1) {
                            bh5.d()
                        }
                    }
                }
                return newTask
            }
            // Reached for any spec that is not an fh5, null included.
            vp0.g()
            return null
        }

        @JvmStatic
        fun buildPathSegments(measure: wf3, shape: st7): uo5? {
            val cubics = ArrayList<ks1>()
            val corners = ArrayList<Pair<s03, Int>>()
            val features = shape.a_2
            val featureCount = features.size
            for (i in 0 until featureCount) {
                val feature = features[i] as s03
                val featureCubics = feature.a_2
                val cubicCount = featureCubics.size
                for (j in 0 until cubicCount) {
                    // Corners are anchored at their middle cubic
                    if (feature is p03 && j == featureCubics.size / 2) {
                        // cubics.size is read before the add below, so it is the index this cubic
                        // takes in the flat list; with three cubics the middle is j == 1, and with
                        // two it is also j == 1, since 2 / 2 is 1.
                        corners.add(Pair(feature, cubics.size))
                    }
                    cubics.add(featureCubics[j] as ks1)
                }
            }
            // runningFold starts from 0 and adds one entry per cubic, so lengths has cubics.size +
            // 1 entries and its last entry is the total length.
            val lengths = cubics.runningFold(0.0f) { total, cubic ->
                val length = Float.fromBits((wf3.q(cubic, Float.POSITIVE_INFINITY) and 0xffffffffL).toInt())
                if (length < 0.0f) {
                    vp0.k("Measured cubic is expected to be greater or equal to zero")
                    // runningFold is inline, so this return leaves buildPathSegments itself with
                    // null, not just the lambda.
                    return null
                }
                total + length
            }
            val totalLength = lengths.last()
            // v06 is sized for every running length, which is one more than the number of cubics.
            val progresses = v06(lengths.size)
            val lengthCount = lengths.size
            for (i in 0 until lengthCount) {
                // Each running length is divided by the total, so the first progress is 0 and the
                // last is 1 whenever the total is positive.
                progresses.c(lengths[i] / totalLength)
            }
            val measuredFeatures = buildList {
                val cornerCount = corners.size
                for (i in 0 until cornerCount) {
                    val index = corners[i].second
                    // progresses.a(index) is the start of the corner's middle cubic and index + 1
                    // its end; index + 1 always exists because progresses has one more entry than
                    // cubics.
                    val start = progresses.a(index)
                    val center = o4a.c((progresses.a(index + 1) + start) / 2.0f)
                    add(kc7(center, corners[i].first))
                }
            }
            return uo5(measure, measuredFeatures, cubics, progresses)
        }

        @JvmStatic
        fun computeVisibleOffset(item: i27, useDeferredAnimation: Boolean): Long {
            val m = ec6.g(item.c, item.g)
            return when {
                useDeferredAnimation || !item.c() -> m
                else -> 0L
            }
        }

        @JvmStatic
        fun getDataStoreFile(context: Context, name: String): File {
            return xfb.y(context, "$name.preferences_pb")
        }

        @JvmStatic
        fun rememberLottieComposition(spec: fh5?, composer: Composer): eh5 {
            val fm = composer as fm3
            // The three fm.f0 calls in this method are matched by the three fm.q(false) calls,
            // closed in reverse order of opening; keep them paired when adding steps.
            fm.f0(-1248473602)
            // dg2(3, 2, null) is built on every pass and used only as an argument to the wl7
            // below.
            val retry = dg2(3, 2, null)
            val context = fm.j(AndroidCompositionLocals_androidKt.b) as Context
            fm.f0(1388713953)
            val specChanged = fm.f(spec)
            var resultHolder = fm.P()
            val empty = kd1.a
            // A new state holding an empty eh5 replaces the stored one whenever the spec check is
            // true or the slot read returns kd1.a.
            if (specChanged || resultHolder === empty) {
                resultHolder = hw4.J(eh5())
                fm.o0(resultHolder)
            }
            val resultState = resultHolder as g26
            fm.q(false)
            fm.f0(1388714244)
            // Both fm.f calls always run, because or does not short-circuit, and they run in the
            // same order on every pass.
            val taskChanged = fm.f(spec) or fm.f("__LottieInternalDefaultCacheKey__")
            var task = fm.P()
            if (taskChanged || task === empty) {
                // If spec is not an fh5, loadLottieComposition returns null and null is what gets
                // stored in the slot.
                task = loadLottieComposition(context, spec, "__LottieInternalDefaultCacheKey__")
                fm.o0(task)
            }
            fm.q(false)
            fp1.r(spec, "__LottieInternalDefaultCacheKey__", wl7(retry, context, spec, resultState, null), fm)
            val result = resultState.value as eh5
            fm.q(false)
            return result
        }

        @JvmStatic
        fun rememberVectorPainter(image: c94, composer: Composer): VectorPainter {
            val localDensity = ze1.h
            val fm = composer as fm3
            val density = fm.j(localDensity) as d62
            val imageKey = image.j
            val densityValue = density.density
            val keyBits = imageKey.toRawBits().toLong()
            // Density bits go in the low 32 bits and image.j's bits in the high 32, so a change in
            // either changes the key; the mask stops a sign-extended low word from spilling into
            // the high bits.
            val changed = fm.e((densityValue.toRawBits().toLong() and 0xffffffffL) or (keyBits shl 32))
            var painter = fm.P()
            if (changed || painter === kd1.a) {
                val root = au3()
                populateGroup(root, image.f)
                val defaultWidth = image.b
                val defaultHeight = image.c
                val widthPx = density.m0(defaultWidth)
                val heightPx = density.m0(defaultHeight)
                // Packs the two m0 results: width bits shifted into the high word, height bits
                // masked into the low word. Example: 48f and 24f give 0x42400000_41C00000.
                val size = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                val viewportWidth = image.d
                val viewportHeight = image.e
                // A NaN viewport falls back to the default size in pixels
                val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((size shr 32).toInt()) else viewportWidth
                val resolvedHeight = if (viewportHeight.isNaN()) Float.fromBits((size and 0xffffffffL).toInt()) else viewportHeight
                // viewportSize uses the same packing as size, so an image with a NaN viewport
                // width and a packed size width of 48f ends up with a viewport width of 48f.
                val viewportSize = (resolvedWidth.toRawBits().toLong() shl 32) or (0xffffffffL and resolvedHeight.toRawBits().toLong())
                val vectorPainter = VectorPainter(root)
                val name = image.a
                val tintColor = image.g
                val blendMode = image.h
                // Any tint other than 16L gets a yi0 filter built with the blend mode; a tint of
                // 16L leaves the filter null.
                val colorFilter = if (tintColor != 16L) yi0(tintColor, blendMode) else null
                val autoMirror = image.i
                val sizeValue = ng8(size)
                // Size, mirroring flag, filter, viewport and name are all written into the new
                // painter before fm.o0 stores it, so a later pass that reuses the slot sees them
                // already set.
                vectorPainter.f.setValue(sizeValue)
                vectorPainter.g.setValue(autoMirror)
                val vector = vectorPainter.i
                vector.g.setValue(colorFilter)
                vector.i.setValue(ng8(viewportSize))
                vector.c = name
                fm.o0(vectorPainter)
                painter = vectorPainter
            }
            return painter as VectorPainter
        }

        @JvmStatic
        fun clearArrayRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun rememberTextStyle(size: gy5, composer: Composer): as8<Any?>? {
            val localTypography = xn5.a
            return selectTextStyle(((composer as fm3).j(localTypography) as vn5).d, size)
        }

        @JvmStatic
        fun writeNullableBoolean(parcel: Parcel, index: Int, value: Boolean?) {
            if (value == null) { return }

            writeHeader(parcel, index, 4)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, index: Int, bundle: Bundle?) {
            if (bundle == null) return
            val startPos = beginObjectHeader(index, parcel)
            parcel.writeBundle(bundle)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, index: Int, b: ByteArray?) {
            if (b == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            parcel.writeByteArray(b)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeByteArrayArray(parcel: Parcel, index: Int, bArray: Array<ByteArray?>?) {
            if (bArray == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            val N = bArray.size
            parcel.writeInt(N)
            for (it in 0 until N) {
                parcel.writeByteArray(bArray[it])
            }
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, index: Int, binder: IBinder?) {
            if (binder == null) { return }
            val startPos = beginObjectHeader(index, parcel)
            parcel.writeStrongBinder(binder)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeIntArray(parcel: Parcel, index: Int, iArr: IntArray?) {
            if (iArr == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            parcel.writeIntArray(iArr)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeLongObject(parcel: Parcel, index: Int, value: Long?) {
            if (value == null) { return }

            writeHeader(parcel, index, 8)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, index: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            parcelable.writeToParcel(parcel, flags)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, index: Int, value: String?) {
            if (value == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            parcel.writeString(value)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, index: Int, value: List<String?>?) {
            if (value == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            parcel.writeStringList(value)
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, index: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            val N = parcelables.size
            parcel.writeInt(N)
            for (it in 0 until N) {
                val value = parcelables[it]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, index: Int, parcelables: List<Parcelable?>?) {
            if (parcelables == null) { return }

            val startPos = beginObjectHeader(index, parcel)
            val N = parcelables.size
            parcel.writeInt(N)
            for (it in 0 until N) {
                val value = parcelables[it]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    value.writeToParcel(parcel, 0)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            endObjectHeader(startPos, parcel)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, index: Int, size: Int) {
            // Field id in the low half, payload size in the high half
            parcel.writeInt(index or (size shl 16))
        }

        @JvmStatic
        fun beginObjectHeader(index: Int, parcel: Parcel): Int {
            // 0xffff in the high half marks a length-prefixed field
            parcel.writeInt(index or 0xffff0000.toInt())
            parcel.writeInt(0) // placeholder size/length
            return parcel.dataPosition()
        }

        @JvmStatic
        fun endObjectHeader(startPos: Int, parcel: Parcel) {
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(startPos - 4)
            parcel.writeInt(endPos - startPos) // overwrite placeholder
            parcel.setDataPosition(endPos)
        }

        @JvmStatic
        fun readVarint32(bs: ByteArray, pos: Int, target: uoa): Int {
            // 1st byte fast-path
            val b0 = bs[pos].toInt()
            if (b0 >= 0) {
                target.a = b0
                return pos + 1
            }

            // fall back
            return readVarint32Slow(b0, bs, pos + 1, target)
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            while (i < values.size) {
                val obj: Any? = values[i]
                // null becomes "null"; an argument whose toString throws an Exception is logged at
                // WARNING and replaced by a string built by oa6.q from its class name and identity
                // hash, so that exception does not escape.
                values[i] = if (obj == null) {
                    "null"
                } else {
                    try {
                        obj.toString()
                    } catch (e: Exception) {
                        val str = pn3.g(obj.javaClass.name, "@", Integer.toHexString(System.identityHashCode(obj)))
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        val level = Level.WARNING
                        val str2 = "Exception during lenientFormat for $str"
                        logger.logp(level, "com.google.common.base.Strings", "lenientToString", str2, e)
                        oa6.q("<", str, " threw ", e.javaClass.name, ">")
                    }
                }

                i++
            }

            // The capacity guesses 16 characters per argument on top of the template length.
            val sb2 = StringBuilder(template.length + values.size * 16)
            var i2 = 0
            var i3 = 0
            while (i2 < values.size) {
                val indexOf: Int = template.indexOf("%s", i3)
                if (indexOf == -1) {
                    break
                }
                // Skips the two characters of %s, so the next search starts after this marker.
                val i5 = indexOf + 2
                sb2.append(template, i3, indexOf)
                sb2.append(values[i2])
                i2++
                i3 = i5
            }
            sb2.append(template, i3, template.length)
            if (i2 < values.size) {
                sb2.append(" [")
                sb2.append(values[i2])
                for (j in i2 + 1 until values.size) {
                    sb2.append(", ")
                    sb2.append(values[j])
                }
                sb2.append(']')
            }
            return sb2.toString()
        }

        @JvmStatic
        fun safeEquals(a: Any?, b: Any?): Boolean {
            if (a !== b) {
                return a != null && a.equals(b)
            }
            return true
        }

        @JvmStatic
        fun xorByteArrays(x: ByteArray, y: ByteArray): ByteArray? {
            if (x.size != y.size) {
                vp0.k("The lengths of x and y should match.")
                return null
            }
            return xorBytes(x, 0, y, x.size)
        }

        @JvmStatic
        fun xorBytes(x: ByteArray, xOffset: Int, y: ByteArray, length: Int): ByteArray? {
            if (!(length >= 0 && x.size - length >= xOffset && y.size - length >= 0)) {
                vp0.k("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
                return null
            }

            val result = ByteArray(length)
            var i = 0
            while (i < length) {
                result[i] = (x[xOffset + i].toInt() xor y[i].toInt()).toByte()
                i++
            }
            return result
        }

        @JvmStatic
        fun xorBuffers(output: ByteBuffer, input: ByteBuffer, other: ByteBuffer, length: Int) {
            if (!(length >= 0 && input.remaining() >= length && other.remaining() >= length && output.remaining() >= length)) {
                vp0.k("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
                return
            }
            var i = 0
            while (i < length) {
                output.put((input.get().toInt() xor other.get().toInt()).toByte())
                i++
            }
        }

        @JvmStatic
        fun concatByteArrays(vararg items: ByteArray): ByteArray? {
            var totalLength = 0
            for (item in items) {
                // Written as a subtraction so the check cannot overflow itself: with totalLength
                // 2,000,000,000 and an item of 200,000,000 bytes, Int.MAX_VALUE - 200,000,000 is
                // 1,947,483,647, which is smaller, so the call stops.
                if (totalLength > Int.MAX_VALUE - item.size) {
                    d04.n("exceeded size limit")
                    return null
                }
                totalLength += item.size
            }

            val result = ByteArray(totalLength)
            var offset = 0
            for (item in items) {
                System.arraycopy(item, 0, result, offset, item.size)
                offset += item.size
            }
            return result
        }

        @JvmStatic
        fun OverlayContainer(
            onDismiss: Function0<*>?, modifier: Modifier?, state: k25?, properties: z15?, composer: Composer, changed: Int
        ) {
            val fm = composer as fm3
            fm.g0(1055276397)
            val dirty = (if (fm.h(onDismiss)) 4 else 2) or changed or (if (fm.f(modifier)) 32 else 16) or
                    (if (fm.f(state)) 256 else 128) or (if (fm.f(properties)) 2048 else 1024)
            if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val currentOnDismiss = hw4.L(onDismiss, fm)
                co4.b(fp1.R(-933153643, y15(0, state, modifier, properties, currentOnDismiss), fm), fm, 6)
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = z40(onDismiss, modifier, state, properties, changed, 4)
            }
        }

        @JvmStatic
        fun LottieAnimation(
            composition: xg5?, modifier: Modifier?, iterations: Int, dynamicProperties: mh5?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) {
            val fm = composer as fm3
            fm.g0(1331239405)
            val actualModifier: Modifier? = if ((defaults and 2) != 0) fw5.a else modifier
            val actualProperties: mh5? = if ((defaults and 0x4000) != 0) null else dynamicProperties
            val alignment = vj2.f
            val progressState = xq5.e(composition, true, iterations, fm, 896)
            fm.f0(185157769)
            val stateChanged = fm.f(progressState)
            var progressHolder = fm.P()
            if (stateChanged || progressHolder === kd1.a) {
                progressHolder = sj(progressState, 7)
                fm.o0(progressHolder)
            }
            val progress = progressHolder as Function0<*>
            fm.q(false)
            // Moves changed bits 0x70 up to 0x380 and shifts the bits from 12 upward down by 12
            // into 0x1c00, 0xe000 and 0x70000, then adds the fixed bits 0x40000008, forming the
            // changed value for the layer call.
            val shifted = changed shr 12
            LottieAnimationLayer(
                composition, progress, actualModifier, false, false, true, false, 1, false, actualProperties,
                alignment, lk1.b, true, false, null, 1, false, fm,
                ((changed shl 3) and 0x380) or 0x40000008 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000),
                32768, 0
            )
            val scope = fm.u()
            if (scope != null) {
                scope.d = tg5(composition, actualModifier, iterations, actualProperties, changed, changed1, defaults)
            }
        }

        @JvmStatic
        fun LottieAnimationLayer(
            composition: xg5?, progress: Function0<*>, modifier: Modifier?, outlineMasks: Boolean, applyOpacity: Boolean,
            mergePaths: Boolean, keepImageBounds: Boolean, renderMode: Int, maintainBounds: Boolean,
            dynamicProperties: mh5?, alignment: wd?, contentScale: nk1?, clipToCompositionBounds: Boolean,
            clipText: Boolean, fontMap: Map<*, *>?, asyncUpdates: Int, safeMode: Boolean,
            composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) {
            var outlineMasks = outlineMasks
            var applyOpacity = applyOpacity
            var mergePaths = mergePaths
            var keepImageBounds = keepImageBounds
            var renderMode = renderMode
            var maintainBounds = maintainBounds
            var clipToCompositionBounds = clipToCompositionBounds
            var clipText = clipText
            var safeMode = safeMode
            val fm = composer as fm3
            fm.g0(382909894)
            if ((defaults and 8) != 0) {
                outlineMasks = false
            }
            if ((defaults and 0x10) != 0) {
                applyOpacity = false
            }
            if ((defaults and 0x20) != 0) {
                mergePaths = true
            }
            if ((defaults and 0x40) != 0) {
                keepImageBounds = false
            }
            if ((defaults and 0x80) != 0) {
                renderMode = 1
            }
            if ((defaults and 0x100) != 0) {
                maintainBounds = false
            }
            val properties: mh5? = if ((defaults and 0x200) != 0) null else dynamicProperties
            val actualAlignment: wd? = if ((defaults and 0x400) != 0) vj2.f else alignment
            val actualScale: nk1? = if ((defaults and 0x800) != 0) lk1.b else contentScale
            if ((defaults and 0x1000) != 0) {
                clipToCompositionBounds = true
            }
            if ((defaults and 0x2000) != 0) {
                clipText = false
            }
            val fonts: Map<*, *>? = if ((defaults and 0x4000) != 0) null else fontMap
            // Unlike the other tests, this one keeps the argument while its bit is clear; with bit
            // 0x8000 set the value becomes 1.
            val updates = if ((defaults and 0x8000) == 0) asyncUpdates else 1
            if ((defaults and 0x10000) != 0) {
                safeMode = false
            }
            fm.f0(185152185)
            var drawableHolder = fm.P()
            val empty = kd1.a
            // Created only when the slot read returns kd1.a, with no key check, so the same lh5
            // and Matrix serve every later pass.
            if (drawableHolder === empty) {
                drawableHolder = lh5()
                fm.o0(drawableHolder)
            }
            val drawable = drawableHolder as lh5
            fm.q(false)
            fm.f0(185152232)
            var matrixHolder = fm.P()
            if (matrixHolder === empty) {
                matrixHolder = Matrix()
                fm.o0(matrixHolder)
            }
            val matrix = matrixHolder as Matrix
            fm.q(false)
            fm.f0(185152312)
            val compositionChanged = fm.f(composition)
            var stateHolder = fm.P()
            if (compositionChanged || stateHolder === empty) {
                stateHolder = hw4.J(null)
                fm.o0(stateHolder)
            }
            val compositionState = stateHolder as g26
            fm.q(false)
            fm.f0(185152364)
            // Each branch calls fm.q(false) exactly once to close the fm.f0(185152364) call: this
            // one before drawing, the other after yl0.a.
            if (composition != null && composition.b() != 0.0f) {
                fm.q(false)
                val bounds = composition.k
                val context = fm.j(AndroidCompositionLocals_androidKt.b) as Context
                val width = bounds.width()
                val height = bounds.height()
                wja.e(
                    modifier!!.e(ug5(width, height)),
                    sg5(
                        bounds, actualScale, actualAlignment, matrix, drawable, keepImageBounds, safeMode, renderMode,
                        updates, composition, fonts, properties, outlineMasks, applyOpacity, mergePaths, maintainBounds,
                        clipToCompositionBounds, clipText, context, progress, compositionState
                    ),
                    fm, 0
                )
                val scope = fm.u()
                if (scope != null) {
                    // The last argument is 1 here and 0 in the other branch; every other argument
                    // is the resolved value, not the raw one passed in.
                    scope.d = rg5(
                        composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, keepImageBounds,
                        renderMode, maintainBounds, properties, actualAlignment, actualScale, clipToCompositionBounds,
                        clipText, fonts, updates, safeMode, changed, changed1, defaults, 1
                    )
                    return
                }
            } else {
                yl0.a(modifier, fm, (changed shr 6) and 0xe)
                fm.q(false)
                val scope = fm.u()
                if (scope != null) {
                    scope.d = rg5(
                        composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, keepImageBounds,
                        renderMode, maintainBounds, properties, actualAlignment, actualScale, clipToCompositionBounds,
                        clipText, fonts, updates, safeMode, changed, changed1, defaults, 0
                    )
                }
            }
        }

        /** The same as PrimaryButton, under the name the onboarding pages call it. */
        @JvmStatic
        fun primaryButton(
            modifier: Modifier?, text: String, enabled: Boolean, compact: Boolean, onClick: Function0<*>,
            composer: Composer, changed: Int, defaults: Int
        ) = PrimaryButton(modifier, text, enabled, compact, onClick, composer, changed, defaults)

        /**
         * A Lottie composition drawn at the progress [progress] gives (LottieAnimation, through
         * uu4.c, which takes the enums as ordinal + 1 and the rest unchanged).
         */
        @JvmStatic
        fun animation(
            composition: com.airbnb.lottie.LottieComposition?, progress: Function0<*>, modifier: Modifier?,
            outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, applyShadowToLayers: Boolean,
            enableMergePaths: Boolean, renderMode: Int, maintainOriginalImageBounds: Boolean,
            dynamicProperties: com.airbnb.lottie.compose.LottieDynamicProperties?, alignment: androidx.compose.ui.Alignment?,
            contentScale: androidx.compose.ui.layout.ContentScale?, clipToCompositionBounds: Boolean,
            clipTextToBoundingBox: Boolean, fontMap: Map<*, *>?, asyncUpdates: Int, safeMode: Boolean,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = uu4.c(
            composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, applyShadowToLayers,
            enableMergePaths, renderMode, maintainOriginalImageBounds, dynamicProperties, alignment, contentScale,
            clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, composer, changed, changed1, defaults,
        )

        /**
         * Defaults bits 1, 4 and 8 mark modifier, enabled and compact; a defaulted slot gets dirty
         * bits 6, 0x180 or 0xc00 directly instead of a check, and the default values fw5.a, true
         * and false are applied only once the body runs. dirty masked with 0x2493 equals 9362 (2 +
         * 16 + 128 + 1024 + 8192) only when every slot took its smaller value. When enabled is
         * true, b.r gets 372.0f and 56.0f, or 242.0f and 56.0f when compact, mt7.b(22.0f) goes to
         * both kgb.v and kj.C, and the text is laid out inside.
         */
        @JvmStatic
        fun PrimaryButton(
            modifier: Modifier?, text: String, enabled: Boolean, compact: Boolean, onClick: Function0<*>,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var enabled = enabled
            var compact = compact
            val fm = composer as fm3
            fm.g0(-115993964)
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = (if (fm.f(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (fm.f(text)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fm.g(enabled)) 256 else 128)
            }
            val compactDefault = defaults and 8
            if (compactDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (fm.g(compact)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (fm.h(onClick)) 16384 else 8192)
            }
            if (fm.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    actualModifier = fw5.a
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (compactDefault != 0) {
                    compact = false
                }
                if (enabled) {
                    fm.e0(198956844)
                    val buttonModifier = kj.C(
                        kgb.v(
                            rb6.f(
                                androidx.compose.foundation.layout.b.r(actualModifier, if (compact) 242.0f else 372.0f, 56.0f),
                                if (enabled) 1.0f else 0.5f
                            ),
                            us1.b(fm).a.d, mt7.b(22.0f)
                        ),
                        mt7.b(22.0f), enabled, onClick, fm, dirty and 0xe380, 4
                    )
                    val measurePolicy = yl0.d(vj2.f, false)
                    val compositeKey = fm.T.hashCode()
                    val localMap = fm.l()
                    val materialized = cna.B(fm, buttonModifier)
                    // fm.i0() is closed by the fm.q(true) after the text and fm.e0(198956844) by
                    // the fm.q(false) after that; the do4.Q and do4.M calls between follow the
                    // same order as in SizeSelectorItem and PagerScreen.
                    fm.i0()
                    if (fm.S) {
                        fm.k(LayoutNode.p0)
                    } else {
                        fm.r0()
                    }
                    do4.Q(fm, measurePolicy, do0.q)
                    do4.Q(fm, localMap, do0.i)
                    do4.Q(fm, compositeKey, do0.v)
                    do4.M(fm)
                    do4.Q(fm, materialized, do0.g)
                    qf9.d(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, us1.b(fm).b.h, fm,
                        (dirty shr 3) and 0xe, 0, 131070
                    )
                    fm.q(true)
                    fm.q(false)
                } else {
                    // When enabled is false this branch only makes the fm.e0(1873302222) and
                    // fm.q(false) calls and lays out no content.
                    fm.e0(1873302222)
                    fm.q(false)
                }
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = n86(actualModifier, text, enabled, compact, onClick, changed, defaults)
            }
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readString(buffer: ByteArray, position: Int, holder: uoa): Int {
            val pos = readVarint32(buffer, position, holder)
            val size = holder.a

            if (size >= 0) {
                if (size == 0) {
                    holder.c = ""
                    return pos
                }
                holder.c = jsa.d(buffer, pos, size)
                return pos + size
            }
            i4a.x("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            return 0
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readBytes(buffer: ByteArray, position: Int, holder: uoa): Int {
            val pos = readVarint32(buffer, position, holder)
            val size = holder.a

            if (size >= 0) {
                if (size <= buffer.size - pos) {
                    if (size == 0) {
                        holder.c = yoa.b
                        return pos
                    }
                    holder.c = yoa.j(buffer, pos, size)
                    return pos + size
                }
                i4a.x("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                return 0
            }
            i4a.x("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            return 0
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readPackedVarint32(bytes: ByteArray, pos0: Int, list: iqa, target: uoa): Int {
            // list is special-cased to avoid boxing the varint32
            val intList = list as ypa
            var pos = readVarint32(bytes, pos0, target)
            val limit = target.a + pos

            while (pos < limit) {
                pos = readVarint32(bytes, pos, target)
                intList.zzh(target.a)
            }

            if (pos == limit) {
                return pos
            }
            i4a.x("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            return 0
        }

        @JvmStatic
        fun readLittleEndianInt(buf: ByteArray, pos: Int): Int {
            val b0 = buf[pos].toInt() and 0xFF
            val b1 = buf[pos + 1].toInt() and 0xFF
            val b2 = buf[pos + 2].toInt() and 0xFF
            val b3 = buf[pos + 3].toInt() and 0xFF
            return b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readMessageField(msg: Any, schema: sra, buf: ByteArray, pos: Int, limit: Int, ctx: uoa): Int {
            // Reads the length with its first byte inline, falling back to readVarint32Slow when
            // the top bit is set, then has schema.g parse msg from the next len bytes. ctx.d
            // counts nesting: it is raised before the parse and lowered after, and a value of 100
            // or more stops with the nesting message. After the parse ctx.c holds msg and the
            // position after the message is returned.
            var p = pos + 1
            var len = buf[pos].toInt()
            if (len < 0) {
                p = readVarint32Slow(len, buf, p, ctx)
                len = ctx.a
            }

            // Written as limit - p so a large len cannot overflow the comparison; a negative len
            // also fails here.
            if (len >= 0 && len <= limit - p) {
                if (++ctx.d < 100) {
                    val end = p + len
                    schema.g(msg, buf, p, end, ctx)
                    ctx.d--
                    ctx.c = msg
                    return end
                }
                i4a.x("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                return 0
            }
            i4a.x("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            return 0
        }

        @JvmStatic
        fun readVarint64(buffer: ByteArray, position: Int, target: uoa): Int {
            var pos = position
            var result: Long

            // Read the first byte.
            var y: Int = buffer[pos++].toInt()

            if (y >= 0) {
                // Fast path: if the byte is non-negative, it's a single-byte varint.
                target.b = y.toLong()
                return pos
            }

            // Read the remaining bytes if necessary.
            result = (y and 0x7F).toLong()
            y = buffer[pos++].toInt()
            result = result or ((y and 0x7F).toLong() shl 7)
            var shift = 7
            while (y < 0) {
                y = buffer[pos++].toInt()
                shift += 7
                result = result or ((y and 0x7F).toLong() shl shift)
            }

            target.b = result
            return pos
        }

        @JvmStatic
        fun escapeBytesToString(bytes: dp0): String {
            // Printable ASCII from 32 to 126 is copied, the listed control and quote characters
            // get backslash escapes, and every other byte becomes a backslash and three octal
            // digits. Bytes arrive signed, but the masks keep only the bits needed: 0x80 (-128)
            // gives backslash 200 and 0xFF (-1) gives backslash 377.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val ch: Int = bytes.a(i).toInt()
                when (ch) {
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    else -> if (ch >= 32 && ch <= 126) {
                        builder.append(ch.toChar())
                    } else {
                        // Three-digit octal escape
                        builder.append('\\')
                        builder.append((48 + (ch ushr 6 and 3)).toChar())
                        builder.append((48 + (ch ushr 3 and 7)).toChar())
                        builder.append((48 + (ch and 7)).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun selectTextStyle(typography: fy5, size: gy5): as8<Any?>? {
            when (size.ordinal) {
                0 -> return fy5.b
                1 -> return fy5.c
                2 -> return fy5.d
                3 -> return fy5.e
                4 -> return fy5.f
                5 -> return fy5.g
            }
            vp0.g()
            return null
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getKeyTemplate(name: String): tu4 {
            val templates = synchronized(al7::class.java) {
                Collections.unmodifiableMap(al7.d)
            }
            val template = templates.get(name) as tu4?
            if (template == null) {
                throw GeneralSecurityException("cannot find key template: $name")
            }
            return template
        }

        @JvmStatic
        fun resolveCursorOffset(value: vf9, offset: Int): xo7 {
            val text = value.a
            val layout = value.b

            if (text.a.b.length != 0) {
                val line = layout.d(offset)
                if (offset != 0 && line == layout.d(offset - 1) ||
                    offset != text.a.b.length && line == layout.d(offset + 1)
                ) {
                    return value.a(offset)
                }
            }
            return value.k(offset)
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readGroupField(message: Any, schema: sra, bytes: ByteArray, position: Int, limit: Int, endTag: Int, ctx: uoa): Int {
            val messageSchema = schema as hra
            if (++ctx.d < 100) {
                val newPos = messageSchema.w(message, bytes, position, limit, endTag, ctx)
                ctx.d--
                ctx.c = message
                return newPos
            }
            i4a.x("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            return 0
        }

        @JvmStatic
        fun readRepeatedVarint32(tag: Int, buf: ByteArray, pos0: Int, limit: Int, list: iqa, ctx: uoa): Int {
            val intList = list as ypa
            var pos = readVarint32(buf, pos0, ctx)           // read first element
            intList.zzh(ctx.a)

            while (pos < limit) {                            // try to read more with same tag
                val npos = readVarint32(buf, pos, ctx)       // read the next key
                if (tag != ctx.a) break                      // not same field → stop
                pos = readVarint32(buf, npos, ctx)           // read varint32 value
                intList.zzh(ctx.a)
            }
            return pos
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readRepeatedMessage(schema: sra, tag: Int, bytes: ByteArray, bpos: Int, limit: Int, list: iqa, ctx: uoa): Int {
            val firstMsg = schema.zza()
            var nmp = readMessageField(firstMsg, schema, bytes, bpos, limit, ctx)
            schema.a(firstMsg)
            ctx.c = firstMsg
            list.add(firstMsg)
            // Keep reading while the next field has the same tag
            while (nmp < limit) {
                val i = readVarint32(bytes, nmp, ctx)
                if (tag != ctx.a) break
                val nextMsg = schema.zza()
                nmp = readMessageField(nextMsg, schema, bytes, i, limit, ctx)
                schema.a(nextMsg)
                ctx.c = nextMsg
                list.add(nextMsg)
            }
            return nmp
        }

        @JvmStatic
        @Throws(kqa::class)
        fun readUnknownField(tag: Int, bytes: ByteArray, bpos: Int, limit: Int, res: asa, ctx: uoa): Int {
            if (tag ushr 3 != 0) {
                when (tag and 7) {
                    0 -> {
                        val r = readVarint64(bytes, bpos, ctx)
                        res.d(tag, ctx.b)
                        return r
                    }

                    1 -> {
                        res.d(tag, readLittleEndianLong(bytes, bpos))
                        return bpos + 8
                    }

                    2 -> {
                        val r = readVarint32(bytes, bpos, ctx)
                        val size = ctx.a
                        if (size >= 0) {
                            if (size <= bytes.size - r) {
                                if (size == 0) {
                                    res.d(tag, yoa.b)
                                } else {
                                    res.d(tag, yoa.j(bytes, r, size))
                                }
                                return r + size
                            }
                            i4a.x("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                            return 0
                        }
                        i4a.x("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                        return 0
                    }

                    3 -> {
                        // A group ends with the same field number and wire type 4
                        val endtag = (tag and 7.inv()) or 4
                        // With tag 0x1B (field 3, wire type 3) the end tag computed above is 0x1C.
                        val group = asa.a()
                        // Nested groups share the ctx.d counter with readMessageField and
                        // readGroupField, so depth counts across all of them.
                        if (++ctx.d < 100) {
                            var p = bpos
                            var t = 0
                            while (p < limit) {
                                p = readVarint32(bytes, p, ctx)
                                t = ctx.a
                                if (t == endtag) break
                                p = readUnknownField(t, bytes, p, limit, group, ctx)
                            }
                            ctx.d--
                            if (p <= limit && t == endtag) {
                                res.d(tag, group)
                                return p
                            }
                            i4a.x("Failed to parse the message.")
                            return 0
                        }
                        i4a.x("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return 0
                    }

                    5 -> {
                        res.d(tag, readLittleEndianInt(bytes, bpos))
                        return bpos + 4
                    }
                }
                i4a.x("Protocol message contained an invalid tag (zero).")
                return 0
            }
            i4a.x("Protocol message contained an invalid tag (zero).")
            return 0
        }

        @JvmStatic
        @Throws(kqa::class)
        fun skipField(tag: Int, bytes: ByteArray, bpos: Int, limit: Int, ctx: uoa): Int {
            if (tag ushr 3 != 0) {
                when (tag and 7) {
                    0 -> return readVarint64(bytes, bpos, ctx)

                    1 -> return bpos + 8

                    2 -> return readVarint32(bytes, bpos, ctx) + ctx.a

                    3 -> {
                        // A group ends with the same field number and wire type 4
                        val endtag = (tag and 7.inv()) or 4
                        var p = bpos
                        var t = 0

                        while (p < limit) {
                            p = readVarint32(bytes, p, ctx)
                            t = ctx.a
                            if (t == endtag) break
                            p = skipField(t, bytes, p, limit, ctx)
                        }

                        if (p <= limit && t == endtag) {
                            return p
                        }
                        i4a.x("Failed to parse the message.")
                        return 0
                    }

                    5 -> return bpos + 4
                }
                i4a.x("Protocol message contained an invalid tag (zero).")
                return 0
            }
            i4a.x("Protocol message contained an invalid tag (zero).")
            return 0
        }

        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bytes: ByteArray, startPos: Int, target: uoa): Int {
            val b0 = firstByte
            var pos = startPos
            var x: Int = b0 and 0x7F

            // 2nd
            val b1 = bytes[pos++].toInt()
            if (b1 >= 0) {
                x = x or (b1 shl 7)
                target.a = x
                return pos
            }
            x = x or ((b1 and 0x7F) shl 7)

            // 3rd
            val b2 = bytes[pos++].toInt()
            if (b2 >= 0) {
                x = x or (b2 shl 14)
                target.a = x
                return pos
            }
            x = x or ((b2 and 0x7F) shl 14)

            // 4th
            val b3 = bytes[pos++].toInt()
            if (b3 >= 0) {
                x = x or (b3 shl 21)
                target.a = x
                return pos
            }
            x = x or ((b3 and 0x7F) shl 21)

            // 5th (last possible)
            val b4 = bytes[pos++].toInt()
            // Shifting by 28 keeps only the fifth byte's low four bits inside 32 bits; the rest
            // fall off the top.
            x = x or (b4 shl 28)

            if (b4 >= 0) {
                target.a = x
                return pos
            }

            while (bytes[pos++] < 0) {
                // Keep reading while MSB is set; higher bits are ignored
            }
            target.a = x
            return pos
        }

        @JvmStatic
        fun readLittleEndianLong(buf: ByteArray, i: Int): Long {
            return (buf[i].toLong() and 0xFF) or
                    ((buf[i + 1].toLong() and 0xFF) shl 8) or
                    ((buf[i + 2].toLong() and 0xFF) shl 16) or
                    ((buf[i + 3].toLong() and 0xFF) shl 24) or
                    ((buf[i + 4].toLong() and 0xFF) shl 32) or
                    ((buf[i + 5].toLong() and 0xFF) shl 40) or
                    ((buf[i + 6].toLong() and 0xFF) shl 48) or
                    ((buf[i + 7].toLong() and 0xFF) shl 56)
        }

        @JvmStatic
        fun isOutsideClip(item: i27, size: Long, margin: Long): Boolean {
            val factor = if (item.i == 1) 1 else 0
            val position = item.c
            val itemX = Float.fromBits((position shr 32).toInt())
            val itemY = Float.fromBits((position and 0xffffffffL).toInt())
            val marginWidth = Float.fromBits((margin shr 32).toInt())
            val scale = factor.toFloat()
            val horizontal = marginWidth * scale
            val vertical = Float.fromBits((margin and 0xffffffffL).toInt()) * scale
            // Uses or rather than ||, so all four comparisons are evaluated; the result is the
            // same either way.
            return (itemX > (size shr 32).toInt() + horizontal) or (itemX < -horizontal) or (itemY < -vertical) or
                    (itemY > (size and 0xffffffffL).toInt() + vertical)
        }

        /**
         * These four predicates read item.h and item.d: isDisplayedItem is h false with d true,
         * isActiveItem adds item.c() false to that, isPinnedItem is the reverse pair, and
         * isStickyItem adds item.c() false to it. An active item is therefore always displayed and
         * a sticky one always pinned.
         */
        @JvmStatic
        fun isActiveItem(item: i27): Boolean = !item.c() && !item.h && item.d

        @JvmStatic
        fun isDisplayedItem(item: i27): Boolean = !item.h && item.d

        @JvmStatic
        fun isPinnedItem(item: i27): Boolean = item.h && !item.d

        @JvmStatic
        fun isStickyItem(item: i27): Boolean = !item.c() && item.h && !item.d

        @JvmStatic
        fun SizeSelectorItem(modifier: Modifier, level: DetailLevel?, offset: Float, progress: Float, composer: Composer, changed: Int) {
            val fm = composer as fm3
            fm.g0(-1833590734)
            // A null level is checked as ordinal -1.
            val dirty = changed or (if (fm.d(level?.ordinal ?: -1)) 32 else 16) or
                    (if (fm.c(offset)) 256 else 128) or (if (fm.c(progress)) 2048 else 1024)
            if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val activeOffset = if (level == DetailLevel.LARGE) offset else 0.0f
                val content = rb6.f(modifier, if (level != DetailLevel.MEDIUM && level != DetailLevel.SMALL) 1.0f else 0.3f)
                val measurePolicy = yl0.d(vj2.f, false)
                val compositeKey = fm.T.hashCode()
                val localMap = fm.l()
                val materialized = cna.B(fm, content)
                fm.i0()
                if (fm.S) {
                    fm.k(LayoutNode.p0)
                } else {
                    fm.r0()
                }
                do4.Q(fm, measurePolicy, do0.q)
                do4.Q(fm, localMap, do0.i)
                do4.Q(fm, compositeKey, do0.v)
                do4.M(fm)
                do4.Q(fm, materialized, do0.g)
                val controller = iu4.N(R.drawable.second_controller, fm, 0)
                val base = fw5.a
                rpa.g(controller, null, androidx.compose.foundation.layout.b.p(base, 80.0f), null, null, 0.0f, null, fm, 440, 120)
                // A null level yields -1 and takes the else branch.
                if ((if (level == null) -1 else qe6.`$SwitchMap$unnamed$n5a`[level.ordinal]) == 1) {
                    fm.e0(-1246631658)
                    rpa.g(
                        iu4.N(R.drawable.l_active_underlay, fm, 0), null,
                        rb6.f(pl0.e0(androidx.compose.foundation.layout.b.r(base, 94.0f, 94.0f), 0.0f, -8.0f), 0.5f),
                        null, null, 0.0f, null, fm, 440, 120
                    )
                    // The value given to mq4.T is (progress + activeOffset) * 70 - 35, so progress
                    // 0 gives -35, 0.5 gives 0 and 1 gives 35. For the label, progress 0.25 gives
                    // 200 * 0.25 - 100 = -50 before ao5.b.
                    rpa.g(
                        iu4.N(R.drawable.l_active, fm, 0), null,
                        mq4.T(
                            androidx.compose.foundation.layout.b.n(base, 138.0f, 138.0f),
                            (progress + activeOffset - 0.0f) / 1.0f * 70.0f + -35.0f
                        ),
                        null, null, 0.0f, null, fm, 56, 120
                    )
                    // Maps the 0..1 progress onto the -100..100 label range
                    qf9.d(
                        ao5.b((IntRange(-100, 100).last - -100) * progress + -100.0f).toString(), null,
                        us1.b(fm).a.D.a, 0L, null, 0L, null, ub9(3), 0L, 0, false, 0, 0, null, us1.b(fm).b.p, fm, 0,
                        0, 130042
                    )
                    fm.q(false)
                } else {
                    fm.e0(-1245308237)
                    // Same mapping without the offset: progress 0.25 gives 0.25 * 70 - 35 = -17.5.
                    rpa.g(
                        iu4.N(R.drawable.l, fm, 0), null,
                        pl0.e0(
                            mq4.T(
                                androidx.compose.foundation.layout.b.n(base, 140.0f, 140.0f),
                                (progress - 0.0f) / 1.0f * 70.0f + -35.0f
                            ),
                            0.0f, 1.0f
                        ),
                        null, null, 0.0f, null, fm, 56, 120
                    )
                    fm.q(false)
                }
                fm.q(true)
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = le6(modifier, level, offset, progress, changed)
            }
        }

        @JvmStatic
        fun DetailsCard(modifier: Modifier?, state: j72?, level: DetailLevel?, onValueChange: Function1<*, *>, composer: Composer, changed: Int) {
            val fm = composer as fm3
            fm.g0(-1415093131)
            var dirty: Int = if ((changed and 6) == 0) (if (fm.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Changed bit 0x40 chooses the check used for state: fm.f while it is clear, fm.h
                // when it is set; the same choice is repeated in the handler checks below.
                dirty = dirty or (if (if ((changed and 0x40) == 0) fm.f(state) else fm.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fm.d(level?.ordinal ?: -1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (fm.h(onValueChange)) 2048 else 1024)
            }
            if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
                var animatableHolder = fm.P()
                val empty = kd1.a
                if (animatableHolder === empty) {
                    animatableHolder = wga.F(0.0f)
                    fm.o0(animatableHolder)
                }
                val animatable = animatableHolder as yp
                var scopeHolder = fm.P()
                if (scopeHolder === empty) {
                    scopeHolder = fp1.B(EmptyCoroutineContext, fm)
                    fm.o0(scopeHolder)
                }
                val coroutineScope = scopeHolder as un1
                val currentLevel = hw4.L(level, fm)
                val density = fm.j(ze1.h) as d62
                var sizeHolder = fm.P()
                if (sizeHolder === empty) {
                    sizeHolder = jl6(1.0f)
                    fm.o0(sizeHolder)
                }
                val sizeState = sizeHolder as jl6
                val label = ju4.k0(fm, R.string.large_details)
                val densityChanged = fm.f(density)
                var onPlaced = fm.P()
                if (densityChanged || onPlaced === empty) {
                    onPlaced = ie6(density, sizeState, 0)
                    fm.o0(onPlaced)
                }
                val boxModifier = rq4.F(fp1.Q(modifier, onPlaced as Function1<*, *>), sizeState.h())
                val center = vj2.f
                val outerPolicy = yl0.d(center, false)
                val outerKey = fm.T.hashCode()
                val outerLocals = fm.l()
                val outerModifier = cna.B(fm, boxModifier)
                fm.i0()
                val inserting = fm.S
                val constructor = LayoutNode.p0
                if (inserting) {
                    fm.k(constructor)
                } else {
                    fm.r0()
                }
                val setMeasurePolicy = do0.q
                do4.Q(fm, outerPolicy, setMeasurePolicy)
                val setLocals = do0.i
                do4.Q(fm, outerLocals, setLocals)
                val setCompositeKey = do0.v
                do4.Q(fm, outerKey, setCompositeKey)
                do4.M(fm)
                val setModifier = do0.g
                do4.Q(fm, outerModifier, setModifier)
                val cardModifier = xx1.A(
                    androidx.compose.foundation.layout.b.r(
                        kj.B(fw5.a, null, null, false, null, null, 0.0f, fm, 24582, 503), 130.0f, 140.0f
                    ),
                    4.0f
                )
                val inputKey = Unit
                val callbackDirty = dirty and 0x1c00
                val stateDirty = dirty and 0x70
                // Uses or, so every check runs on each pass; callbackDirty 2048 and stateDirty 32
                // are the values set above when the checks on onValueChange and state returned
                // true.
                val dragChanged = (callbackDirty == 2048) or
                        (stateDirty == 32 || (dirty and 0x40) != 0 && fm.h(state)) or
                        fm.f(label) or fm.h(coroutineScope) or fm.h(animatable) or fm.f(currentLevel)
                val cachedDrag = fm.P()
                val dragHandler: Any?
                if (!dragChanged && cachedDrag !== empty) {
                    dragHandler = cachedDrag
                } else {
                    dragHandler = w62(onValueChange, state, label, coroutineScope, animatable, currentLevel)
                    fm.o0(dragHandler)
                }
                val draggable = c59.a(cardModifier, inputKey, dragHandler as PointerInputEventHandler)
                val tapChanged = (stateDirty == 32 || (dirty and 0x40) != 0 && fm.h(state)) or fm.f(label) or
                        (callbackDirty == 2048)
                var tapHandler = fm.P()
                if (tapChanged || tapHandler === empty) {
                    tapHandler = pe6(state, label, onValueChange)
                    fm.o0(tapHandler)
                }
                val tappable = c59.a(draggable, inputKey, tapHandler as PointerInputEventHandler)
                val innerPolicy = yl0.d(center, false)
                val innerKey = fm.T.hashCode()
                val innerLocals = fm.l()
                val innerModifier = cna.B(fm, tappable)
                fm.i0()
                if (fm.S) {
                    fm.k(constructor)
                } else {
                    fm.r0()
                }
                do4.Q(fm, innerPolicy, setMeasurePolicy)
                do4.Q(fm, innerLocals, setLocals)
                ic1.r(innerKey, fm, setCompositeKey, fm)
                do4.Q(fm, innerModifier, setModifier)
                bo4.j(R.string.large_details, 3072, 6, fp1.R(1576878823, je6(level, animatable, state, 0), fm), null, fm, null)
                // The inner and outer fm.i0() calls are closed by these two fm.q(true) calls,
                // inner first.
                fm.q(true)
                fm.q(true)
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = ke6(modifier, state, level, onValueChange, changed, 0)
            }
        }

        @JvmStatic
        fun ProvideColorAndTextStyle(color: Long, textStyle: qg9?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
            val fm = composer as fm3
            fm.g0(-684938728)
            var dirty = (if (fm.e(color)) 4 else 2) or changed or (if (fm.f(textStyle)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fm.h(content)) 256 else 128)
            }
            if (fm.U(dirty and 1, (dirty and 0x93) != 146)) {
                val values = arrayOfNulls<wd7>(2)
                val localTextStyle = qf9.a
                val mergedStyle = (fm.j(localTextStyle) as qg9).f(textStyle)
                values[0] = rj1.a.a(a71(color))
                values[1] = localTextStyle.a(mergedStyle)
                c6b.i(values, content, fm, ((dirty shr 3) and 0x70) or 8)
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = vd7(color, textStyle, content, changed, 0)
            }
        }

        @JvmStatic
        fun SettingsList(model: lf0, composer: Composer, changed: Int) {
            val fm = composer as fm3
            fm.g0(1524140394)
            val dirty = (if (fm.h(model)) 4 else 2) or changed
            if (fm.U(dirty and 1, (dirty and 3) != 2)) {
                val state = hw4.s(model.f, fm)
                val lastIndex = (state.value as a98).a.size - 1
                (state.value as a98).a.entries.forEachIndexed { index, entry ->
                    val checked = hw4.r((entry.key as z88).a(), true, null, fm, 48, 2)
                    val title = ju4.k0(fm, (entry.key as z88).a)
                    val showDivider = index != lastIndex
                    e88.b(title, null, null, null, false, showDivider, fp1.R(-1147749673, u88(entry, model, checked, 0), fm), fm, 1572864, 30)
                }
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = e06(model, changed, 26)
            }
        }

        @JvmStatic
        fun PagerScreen(viewModel: q57?, composer: Composer, changed: Int) {
            var viewModel = viewModel
            val fm = composer as fm3
            fm.g0(-1276366832)
            // dirty always has bit 2, so dirty and 3 is 2 or 3 and the second argument to fm.U is
            // true exactly when bit 1 of changed is set, the same bit passed as the first.
            val dirty = changed or 2
            if (fm.U(dirty and 1, (dirty and 3) != 2)) {
                fm.Z()
                // With bit 1 of changed set and fm.B() false, fm.X() is called and the viewModel
                // passed in is kept; otherwise one is fetched below.
                if ((changed and 1) != 0 && !fm.B()) {
                    fm.X()
                } else {
                    val owner: ViewModelStoreOwner? = LocalViewModelStoreOwner.INSTANCE.getCurrent(fm, LocalViewModelStoreOwner.`$stable`)
                    if (owner == null) {
                        vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory: ViewModelProvider.Factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), fm)
                    val extras: CreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner)
                    viewModel = ViewModelKt.viewModel(q57::class, owner, null, factory, extras, fm, 0, 0) as q57
                }
                // On the fm.X() path the passed viewModel must be non-null, as !! throws
                // otherwise.
                val model = viewModel!!
                fm.r()
                val uiState = hw4.s(model.e, fm)
                val controlsState = hw4.s(model.P, fm)
                var intensityHolder = fm.P()
                val empty = kd1.a
                if (intensityHolder === empty) {
                    intensityHolder = (controlsState.value as k57).d
                    fm.o0(intensityHolder)
                }
                // active is false only while the intensity value is exactly 0.0f.
                val active = !(((intensityHolder as g26).value as Number).toFloat() == 0.0f)
                var pageHolder = fm.P()
                if (pageHolder === empty) {
                    pageHolder = (controlsState.value as k57).f
                    fm.o0(pageHolder)
                }
                val pageState = pageHolder as g26
                val initialPage = h57.g(pageState.value as j57)
                var pageCountHolder = fm.P()
                if (pageCountHolder === empty) {
                    // sm6(13) is built once and reused for every later pass.
                    pageCountHolder = sm6(13)
                    fm.o0(pageCountHolder)
                }
                val pager = ek6.c(initialPage, pageCountHolder as Function0<*>, fm, 384, 2)
                var flagHolder = fm.P()
                if (flagHolder === empty) {
                    flagHolder = hw4.J(false)
                    fm.o0(flagHolder)
                }
                val flagState = flagHolder as g26
                val currentPage = pageState.value as j57
                var onFlag = fm.P()
                if (onFlag === empty) {
                    onFlag = ho(flagState, 21)
                    fm.o0(onFlag)
                }
                // h57.d and h57.a run before the column; the ew6 effect is rebuilt when the check
                // on model or pager is true and is handed to fp1.p with key Unit.
                h57.d(currentPage, pager, onFlag as Function0<*>, fm, 384)
                val modelChanged = fm.h(model)
                var onPagerAction = fm.P()
                if (modelChanged || onPagerAction === empty) {
                    onPagerAction = bw6(model, 1)
                    fm.o0(onPagerAction)
                }
                h57.a(pager, onPagerAction as Function0<*>, fm, 0)
                val effectChanged = fm.h(model) or fm.f(pager)
                var effect = fm.P()
                if (effectChanged || effect === empty) {
                    effect = ew6(model, pager, null, 5)
                    fm.o0(effect)
                }
                fp1.p(fm, Unit, effect as Function2<*, *, *>)
                val columnModifier = androidx.compose.foundation.layout.b.f(fw5.a, 1.0f)
                val horizontalAlignment = vj2.M
                val measurePolicy = c81.a(kz.f, horizontalAlignment, fm, 54)
                val compositeKey = fm.T.hashCode()
                val localMap = fm.l()
                val materialized = cna.B(fm, columnModifier)
                fm.i0()
                if (fm.S) {
                    fm.k(LayoutNode.p0)
                } else {
                    fm.r0()
                }
                do4.Q(fm, measurePolicy, do0.q)
                do4.Q(fm, localMap, do0.i)
                do4.Q(fm, compositeKey, do0.v)
                do4.M(fm)
                do4.Q(fm, materialized, do0.g)
                // The column holds three children in order: h57.f with the pager and states, mq4.j
                // with the intensity, and s47.e with controlsState's e; fm.q(true) then closes the
                // fm.i0() call.
                h57.f(pager, pageState.value as j57, (uiState.value as nk9).a, active, flagState.value as Boolean?, model, fm, 262144)
                mq4.j((controlsState.value as k57).d, model, null, 0.0f, fm, 64, 12)
                s47.e((controlsState.value as k57).e, active, model, fm, 512)
                fm.q(true)
                // Writes back the resolved model, so the scope's cw6 receives it rather than the
                // argument.
                viewModel = model
            } else {
                fm.X()
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = cw6(viewModel, changed, 1)
            }
        }

        @JvmStatic
        fun pixelsToDp(pixels: Float, displayMetrics: DisplayMetrics): Float {
            if (Build.VERSION.SDK_INT >= 34) {
                return i4.a(pixels, displayMetrics)
            }
            val density = displayMetrics.density
            if (density == 0.0f) {
                return 0.0f
            }
            return pixels / density
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun arrayRangeToString(array: Array<Any?>, offset: Int, length: Int, owner: r2?): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun LabeledButton(
            type: sk9, modifier: Modifier?, label: String?, icon: pb1?, startContent: Function2<*, *, *>,
            endContent: Function2<*, *, *>, composer: Composer, changed: Int
        ) {
            val fm = composer as fm3
            fm.g0(-384627555)
            val dirty = (if (fm.d(type.ordinal)) 4 else 2) or changed or 0x30
            val actualModifier: Modifier?
            if (fm.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                val content = fp1.R(-252521906, yc0(icon, startContent, endContent, 14), fm)
                val base = fw5.a
                xx1.e(type, base, null, label, content, fm, (dirty and 0xe) or 0x6c30, 4)
                actualModifier = base
            } else {
                fm.X()
                actualModifier = modifier
            }
            val scope = fm.u()
            if (scope != null) {
                scope.d = gw0(type, actualModifier, label, icon, startContent, endContent, changed)
            }
        }

        @JvmStatic
        fun populateGroup(group: au3, source: l6a) {
            val children = source.v
            val size = children.size
            for (index in 0 until size) {
                val node = children[index] as n6a
                if (node is o6a) {
                    val path = tm6()
                    path.d = node.b
                    path.n = true
                    path.c()
                    val fillType = node.c
                    path.s.l(fillType)
                    path.c()
                    path.c()
                    path.b = node.d
                    path.c()
                    path.c = node.e
                    path.c()
                    path.g = node.f
                    path.c()
                    path.e = node.g
                    path.c()
                    path.f = node.i
                    path.o = true
                    path.c()
                    path.h = node.q
                    path.o = true
                    path.c()
                    path.i = node.v
                    path.o = true
                    path.c()
                    path.j = node.w
                    path.o = true
                    path.c()
                    path.k = node.x
                    path.p = true
                    path.c()
                    path.l = node.y
                    path.p = true
                    path.c()
                    path.m = node.z
                    path.p = true
                    path.c()
                    group.e(index, path)
                } else if (node is l6a) {
                    val child = au3()
                    child.k = node.a
                    child.c()
                    child.l = node.b
                    child.s = true
                    child.c()
                    child.o = node.e
                    child.s = true
                    child.c()
                    child.p = node.f
                    child.s = true
                    child.c()
                    child.q = node.g
                    child.s = true
                    child.c()
                    child.r = node.i
                    child.s = true
                    child.c()
                    child.m = node.c
                    child.s = true
                    child.c()
                    child.n = node.d
                    child.s = true
                    child.c()
                    child.f = node.q
                    child.g = true
                    child.c()
                    // The child is filled before group.e adds it, so recursion depth follows the
                    // nesting of the source groups.
                    populateGroup(child, node)
                    group.e(index, child)
                }
            }
        }

        @JvmStatic
        fun loadCompositionSuspend(
            context: Context,
            spec: fh5?,
            imagesFolder: String?,
            fontsFolder: String?,
            fontExtension: String?,
            cacheKey: String?,
            continuation: hl1
        ): Any? {
            val frame: vl7
            // A frame with the Int.MIN_VALUE bit set is being resumed: the bit is cleared and the
            // frame reused; any other continuation gets a fresh vl7 wrapping it.
            if (continuation is vl7 && (continuation.f and Int.MIN_VALUE) != 0) {
                continuation.f = continuation.f - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = vl7(continuation)
            }
            var result = frame.e
            val suspended = vn1.COROUTINE_SUSPENDED
            val composition: xg5
            val savedFontsFolder: String?
            val savedFontExtension: String?
            val savedContext: Context
            when (frame.f) {
                0, 1 -> {
                    val savedImagesFolder: String?
                    val restoredContext: Context
                    val restoredFontsFolder: String?
                    val restoredFontExtension: String?
                    if (frame.f == 0) {
                        co4.E(result)
                        val task = loadLottieComposition(context, spec, cacheKey)
                        // Values needed after suspending go into the frame: at label 1, a holds
                        // the context, b the images folder, c the fonts folder and d the font
                        // extension.
                        frame.a = context
                        savedImagesFolder = imagesFolder
                        frame.b = imagesFolder
                        restoredFontsFolder = fontsFolder
                        frame.c = fontsFolder
                        restoredFontExtension = fontExtension
                        frame.d = fontExtension
                        frame.f = 1
                        // Waits for the task to deliver a composition or a failure
                        val awaiter = or0(1, hi4.b(frame))
                        // awaiter.v() runs before the two ul7 listeners are attached; result is
                        // then whatever awaiter.t() returns, and the marker value returns from the
                        // method, to be resumed later at label 1.
                        awaiter.v()
                        task!!.b(ul7(awaiter, 0))
                        task.a(ul7(awaiter, 1))
                        result = awaiter.t()
                        if (result === suspended) {
                            return suspended
                        }
                        restoredContext = context
                    } else {
                        restoredFontExtension = frame.d as String?
                        restoredFontsFolder = frame.c
                        savedImagesFolder = frame.b
                        restoredContext = frame.a as Context
                        co4.E(result)
                    }
                    composition = result as xg5
                    savedContext = restoredContext
                    savedFontsFolder = restoredFontsFolder
                    savedFontExtension = restoredFontExtension
                    // The slots shift for label 2: a keeps the context, b now holds the fonts
                    // folder, c the font extension and d the composition; the images folder is no
                    // longer kept.
                    frame.a = savedContext
                    frame.b = savedFontsFolder
                    frame.c = savedFontExtension
                    frame.d = composition
                    frame.f = 2
                    val imagesResult: Any?
                    if (composition.d.isEmpty()) {
                        imagesResult = Unit
                    } else {
                        val loaded = kj.R(l12.a, dt1(composition, savedContext, savedImagesFolder, null, 9), frame)
                        // Any result of kj.R other than the suspend marker counts as done and
                        // becomes Unit.
                        imagesResult = if (loaded !== suspended) Unit else loaded
                    }
                    if (imagesResult === suspended) {
                        return suspended
                    }
                }

                2 -> {
                    composition = frame.d as xg5
                    savedFontExtension = frame.c
                    savedFontsFolder = frame.b
                    savedContext = frame.a as Context
                    co4.E(result)
                }

                3 -> {
                    val loaded = frame.a as xg5
                    co4.E(result)
                    // Resuming at label 3 returns the composition saved in frame.a, after
                    // co4.E(result) is called.
                    return loaded
                }

                else -> {
                    // Any other label calls vp0.r with the message and returns null.
                    vp0.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // At label 3 only a is kept, holding the composition; b, c and d are cleared.
            frame.a = composition
            frame.b = null
            frame.c = null
            frame.d = null
            frame.f = 3
            val fontsResult: Any?
            if (composition.f.isEmpty()) {
                fontsResult = Unit
            } else {
                val loaded = kj.R(l12.a, wm1(composition, savedContext, savedFontsFolder, savedFontExtension, null, 5), frame)
                fontsResult = if (loaded !== suspended) Unit else loaded
            }
            if (fontsResult !== suspended) {
                return composition
            }
            return suspended
        }

        /** The theme's motion spec of [token] (MotionTokens.DefaultEffects: material3's default effects spec). */
        @JvmStatic
        fun animationSpec(token: Any?, composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.FiniteAnimationSpec<Float> =
            composeValue(composer) { androidx.compose.material3.MaterialTheme.motionScheme.defaultEffectsSpec() }
    }
}
