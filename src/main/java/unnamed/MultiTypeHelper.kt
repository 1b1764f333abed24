/*
 * Bundles unrelated behavior behind one class whose only state is an integer kind, with preset
 * instances and static helpers kept in the companion. The kind changes behavior only in t, which
 * parses JSON as a color for kind 2 and as a point for any other kind, and in toString; every
 * other override acts the same for all instances. The static color helpers share state through the
 * scheme's c0 field: defaultOutlinedColors fills and reuses that cache, and outlinedColors builds
 * its result on top of it. The three log methods all go through canLog with one fixed tag.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.view.WindowManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import io.sentry.android.core.SentryLogcatAdapter
import java.io.FileNotFoundException
import java.io.IOException
import java.security.Provider
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import javax.crypto.Mac
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

class MultiTypeHelper : sl1, l5a, jb1, nn8, p09, rr7, ffa, ag3, gz, jz, se0, CoroutineContext.Key<CoroutineContext.Element>, nk1, mp2 {

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Set once in the constructor. Only t and toString read it: 2 selects color parsing, while 19
     * and 23 give fixed names, and none of the companion presets use 19 or 23.
     */
    @JvmField
    val kind: Int

    companion object {
        @JvmField
        val KIND_1 = MultiTypeHelper(1)

        @JvmField
        val KIND_2 = MultiTypeHelper(2)

        @JvmField
        val KIND_3 = MultiTypeHelper(3)

        @JvmField
        val KIND_4 = MultiTypeHelper(4)

        @JvmField
        val KIND_5 = MultiTypeHelper(5)

        @JvmField
        val KIND_6 = MultiTypeHelper(6)

        /**
         * A separate object that holds the same kind as KIND_6, so anything that depends only on
         * kind behaves the same for both.
         */
        @JvmField
        val KIND_6_ALIAS = MultiTypeHelper(6)

        @JvmField
        val KIND_7 = MultiTypeHelper(7)

        @JvmField
        val KIND_8 = MultiTypeHelper(8)

        @JvmField
        val KIND_9 = MultiTypeHelper(9)

        @JvmField
        val KIND_10 = MultiTypeHelper(10)

        @JvmField
        val KIND_11 = MultiTypeHelper(11)

        /**
         * These four fields and SHARED_INSTANCE hold objects of other types, not MultiTypeHelper;
         * the p36 ones are built with 24 to 27.
         */
        @JvmField
        val OTHER_KIND_24 = p36(24)

        @JvmField
        val OTHER_KIND_25 = p36(25)

        @JvmField
        val OTHER_KIND_26 = p36(26)

        @JvmField
        val OTHER_KIND_27 = p36(27)

        @JvmField
        val SHARED_INSTANCE = gx8()

        @JvmField
        val KIND_14 = MultiTypeHelper(14)

        @JvmField
        val KIND_15 = MultiTypeHelper(15)

        @JvmField
        val KIND_16 = MultiTypeHelper(16)

        /**
         * Casts info.c to IOException, which throws if it is some other type. Four error types
         * return the sentinel at once. For any other error, the cause chain is searched for a uv1
         * whose a is 2008, and finding one also returns the sentinel. Only when neither case
         * applies is a growing delay returned.
         */
        @JvmStatic
        fun retryDelayMsFor(info: qk0): Long {
            var error: Throwable? = info.c as IOException
            if (error !is zl6 && error !is FileNotFoundException && error !is p14 && error !is lb5) {
                while (error != null) {
                    if (error is uv1 && error.a == 2008) {
                        // Same sentinel as the never-retried types above, reached through any
                        // cause in the chain and not only the top error.
                        return -9223372036854775807L
                    }
                    error = error.cause
                }
                // The delay grows by one second for each count past the first and is capped at
                // five seconds. For example, b = 1 gives 0, b = 3 gives 2000, and b = 7 would give
                // 6000, which the cap cuts to 5000.
                return Math.min((info.b - 1) * 1000, 5000).toLong()
            }
            // These errors are never retried
            return -9223372036854775807L
        }

        /**
         * Passes the list through a chain of sequence wrappers, a mapping, a filter and a second
         * mapping. It collects the resulting pairs into an insertion-ordered map and returns that
         * map as wrapped by wl5.g. Each element the final iterator yields must be a kotlin Pair,
         * or the cast throws.
         */
        @JvmStatic
        fun mapFromList(list: List<*>): Map<*, *> {
            val listSequence = h00(list, 1)
            val wrappedSequence = h00(listSequence, 5)
            val mapping = cf2(5)
            val mappedSequence = mp9(wrappedSequence, mapping)
            val filter = zw7(19)
            val filteredSequence = l63(mappedSequence, false, filter)
            val pairMapping = cf2(6)
            val map = LinkedHashMap<Any?, Any?>()
            val pairIterator: h1 = xc2(k63(filteredSequence), pairMapping)
            while (pairIterator.hasNext()) {
                val pair = pairIterator.next() as Pair<*, *>
                // When a key repeats, the later pair's value wins, but the key keeps the position
                // of its first insertion, as LinkedHashMap does.
                map[pair.first] = pair.second
            }
            return wl5.g(map)
        }

        /**
         * The range handed to gd7.l and to f00.k is always the whole array: offset 0 and length
         * bytes.size.
         */
        @JvmStatic
        fun byteStringOf(bytes: ByteArray): ep0 {
            val length = bytes.size
            gd7.l(bytes.size.toLong(), 0L, length.toLong())
            return ep0(f00.k(bytes, 0, length))
        }

        /**
         * The failure is marked only by the FAILURE_RESPONSE flag and the Int.MAX_VALUE result
         * code. A null type or message is stored in the bundle as null.
         */
        @JvmStatic
        fun sendFailureResponse(receiver: ResultReceiver, type: String?, message: String?) {
            val bundle = Bundle()
            bundle.putBoolean("FAILURE_RESPONSE", true)
            bundle.putString("EXCEPTION_TYPE", type)
            bundle.putString("EXCEPTION_MESSAGE", message)
            receiver.send(Int.MAX_VALUE, bundle)
        }

        /**
         * Any non-null argument returns at once; only a null one reaches d04.n with the message.
         */
        @JvmStatic
        fun requireSecretKeyAccess(access: MultiTypeHelper?) {
            if (access != null) {
                return
            }
            d04.n("SecretKeyAccess is required")
        }

        /**
         * Starts from the cached defaults for the scheme and selection colors taken from the
         * composer, then calls b with all 43 slots. The eight given colors fill slots 1, 2, 5, 6,
         * 9, 12, 13 and 14, slot 11 gets null, and every other slot gets a71.g.
         */
        @JvmStatic
        fun outlinedColors(
            color1: Long,
            color2: Long,
            color3: Long,
            color4: Long,
            color5: Long,
            color6: Long,
            color7: Long,
            color8: Long,
            composer: fm3
        ): hd9 {
            val unspecified = a71.g
            return defaultOutlinedColors((composer.j(xn5.a) as vn5).a, composer.j(kg9.a) as jg9)
                .b(
                    color1, color2, unspecified, unspecified, color3, color4, unspecified, unspecified, color5, unspecified,
                    null, color6, color7, color8,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified
                )
        }

        @JvmStatic
        fun decodeHex(hex: String): ep0? {
            // An odd length reaches vp0.q with the whole string and then returns null. An empty
            // string has even length and produces an empty ep0. For a six-character string, size
            // is 3, and byte i comes from characters 2i and 2i+1: the first is mapped by me4.h and
            // shifted left by 4 bits, then added to the mapped second.
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val charIndex = index * 2
                    val high = me4.h(hex[charIndex]) shl 4
                    bytes[index] = (me4.h(hex[charIndex + 1]) + high).toByte()
                }
                return ep0(bytes)
            }
            vp0.q("Unexpected hex string: ".plus(hex))
            return null
        }

        /**
         * Builds colors from the scheme once and caches them in scheme.c0. After that, only the
         * selection colors can change: when they differ from the cached k, hd9.c copies the cache
         * with the new ones and stores the copy back. The other 42 entries keep whatever values
         * they had when first built.
         */
        @JvmStatic
        fun defaultOutlinedColors(scheme: m71, selectionColors: jg9): hd9 {
            val cached = scheme.c0
            if (cached != null) {
                // Compared with equals, so a different but equal selectionColors object still
                // reuses the cache unchanged.
                if (cached.k == selectionColors) {
                    return cached
                }
                val updated = hd9.c(cached, selectionColors)
                scheme.c0 = updated
                return updated
            }
            // Forty-three entries, each read from the scheme through o71.c with a v43 key, except
            // slot 11, which takes selectionColors as given. Slots 3, 14, 18, 22, 26, 30, 34, 38
            // and 42 are additionally passed through a71.b with a second v43 value.
            val colors = hd9(
                o71.c(scheme, v43.y),
                o71.c(scheme, v43.D),
                a71.b(o71.c(scheme, v43.g), v43.h),
                o71.c(scheme, v43.s),
                o71.c(scheme, v43.c),
                o71.c(scheme, v43.c),
                o71.c(scheme, v43.c),
                o71.c(scheme, v43.c),
                o71.c(scheme, v43.b),
                o71.c(scheme, v43.r),
                selectionColors,
                o71.c(scheme, v43.x),
                o71.c(scheme, v43.a),
                a71.b(o71.c(scheme, v43.e), v43.f),
                o71.c(scheme, v43.q),
                o71.c(scheme, v43.A),
                o71.c(scheme, v43.I),
                a71.b(o71.c(scheme, v43.k), v43.l),
                o71.c(scheme, v43.u),
                o71.c(scheme, v43.C),
                o71.c(scheme, v43.K),
                a71.b(o71.c(scheme, v43.o), v43.p),
                o71.c(scheme, v43.w),
                o71.c(scheme, v43.z),
                o71.c(scheme, v43.H),
                a71.b(o71.c(scheme, v43.i), v43.j),
                o71.c(scheme, v43.t),
                o71.c(scheme, v43.E),
                o71.c(scheme, v43.E),
                a71.b(o71.c(scheme, v43.g), v43.h),
                o71.c(scheme, v43.E),
                o71.c(scheme, v43.B),
                o71.c(scheme, v43.J),
                a71.b(o71.c(scheme, v43.m), v43.n),
                o71.c(scheme, v43.v),
                o71.c(scheme, v43.F),
                o71.c(scheme, v43.F),
                a71.b(o71.c(scheme, v43.F), v43.h),
                o71.c(scheme, v43.F),
                o71.c(scheme, v43.G),
                o71.c(scheme, v43.G),
                a71.b(o71.c(scheme, v43.G), v43.h),
                o71.c(scheme, v43.G)
            )
            scheme.c0 = colors
            return colors
        }

        @JvmStatic
        fun encodeUtf8(text: String): ep0 {
            // UTF-8 can take several bytes per character; "é" becomes two bytes.
            val byteString = ep0(text.toByteArray(Charsets.UTF_8))
            // The source string is kept on the result beside its bytes.
            byteString.c_2 = text
            return byteString
        }

        /**
         * Casts info.c to IOException, which throws for any other type. Only an s14 with code 403,
         * 404, 410, 416, 500 or 503 qualifies, and only while options.b exceeds options.c by more
         * than 1. For example, b = 5 and c = 3 gives 2 and returns oe4(2, 60000L), while b = 4 and
         * c = 3 gives 1 and returns null. Every other case returns null.
         */
        @JvmStatic
        fun fallbackSelectionFor(options: kf7, info: qk0): oe4? {
            val error = info.c as IOException
            if (error is s14) {
                val code = error.c
                if ((code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) && options.b - options.c > 1) {
                    return oe4(2, 60000L)
                }
            }
            return null
        }
    }

    /**
     * Level 2 is Log.VERBOSE, so this logs only when isLoggable allows verbose for the tag.
     */
    fun logVerbose(message: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Level 5 is Log.WARN, which canLog always accepts, so warnings are always passed to
     * SentryLogcatAdapter with the optional exception.
     */
    fun logWarning(message: String, error: Exception?) {
        if (canLog(5)) {
            SentryLogcatAdapter.w("FirebaseCrashlytics", message, error)
        }
    }

    /**
     * Each argument adds one of two bit values to dirty, depending on the composer check: 4 or 2
     * for enabled, 32 or 16 for the constant false, 256 or 128 for source, 16384 or 8192 for
     * colors, and 131072 or 65536 for shape. These bits are ORed with changedFlags.
     */
    fun container(enabled: Boolean, source: b16, colors: hd9, shape: Shape, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(-818661242)
        val dirty = changedFlags or
            (if (composerImpl.g(enabled)) 4 else 2) or
            (if (composerImpl.g(false)) 32 else 16) or
            (if (composerImpl.f(source)) 256 else 128) or
            (if (composerImpl.f(colors)) 16384 else 8192) or
            (if (composerImpl.f(shape)) 131072 else 65536)

        // The second argument is false only when dirty, masked with 0x2492493, equals 38347922.
        // That needs bit 0 clear and bits 1, 4, 7, 10, 13, 16, 19, 22 and 25 all set. The lower
        // values 2, 16, 128, 8192 and 65536 supply bits 1, 4, 7, 13 and 16, so the others must
        // come from changedFlags.
        if (composerImpl.U(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composerImpl.Z()
            if ((changedFlags and 1) != 0 && !composerImpl.B()) {
                composerImpl.X()
            }
            composerImpl.r()

            // True only when bits 7 to 9 equal exactly 256. If source took 128 above, bit 7 is set
            // and this is false.
            val sourceChanged = (dirty and 0x380) == 256
            var remembered = composerImpl.P()
            val empty = kd1.a
            // A new m26 is built either when source changed or when P returned the kd1.a marker.
            if (sourceChanged || remembered === empty) {
                remembered = m26(source)
                composerImpl.o0(remembered)
            }
            val sourceState = remembered as m26

            val animationSpec = uu4.H(gy5.FastEffects, composerImpl)

            // Calls f on shape again only when bits 16 to 18, flipped by 0x30000, exceed 131072.
            // Otherwise it relies on those bits equaling 131072.
            val shapeChanged = (((0x70000 and dirty) xor 0x30000) > 131072 && composerImpl.f(shape)) ||
                (dirty and 0x30000) == 131072
            val invalid = ((dirty and 0xe) == 4) or
                ((((0xe000 and dirty) xor 0x6000) > 16384 && composerImpl.f(colors)) || (dirty and 0x6000) == 16384) or
                shapeChanged or
                ((dirty and 0x70) == 32) or
                composerImpl.h(animationSpec)

            var rememberedStyle = composerImpl.P()
            // The style is rebuilt from shape, colors, enabled and the animation spec whenever any
            // of them is flagged, or when nothing was stored yet.
            if (invalid || rememberedStyle === empty) {
                rememberedStyle = id9(shape, colors, enabled, animationSpec)
                composerImpl.o0(rememberedStyle)
            }
            val style = rememberedStyle as lz8

            // When style is kz8.a, the pz8 layer over sourceState is replaced by fw5.a. The ob4
            // layer is applied in both cases.
            yl0.a(
                (if (style === kz8.a) fw5.a else pz8(sourceState, style).e(qz8.a)).e(ob4(enabled, source, colors, shape)),
                composerImpl,
                0
            )
        } else {
            composerImpl.X()
        }

        val scope = composerImpl.u()
        if (scope != null) {
            // The st6 stored on scope.d captures this and every original argument, including the
            // unmodified changedFlags.
            scope.d = st6(this, enabled, source, colors, shape, changedFlags, 4)
        }
    }

    /**
     * Throws for every value, as c does; both contrast with the fixed answers from b, g, m and n.
     */
    override fun a(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun b(): Float {
        return 0.0f
    }

    override fun c(): ev4 {
        throw IllegalStateException("not implemented")
    }

    override fun d(target: o09) {
        target.clear()
    }

    /**
     * Each size packs two floats, one in the high 32 bits and one in the low. Source (100, 50)
     * into (200, 80) fits in both directions and returns 1.0f twice, 0x3F8000003F800000. Source
     * (300, 50) into (200, 80) fails the first check, and the one value from pl0.w fills both
     * halves.
     */
    override fun e(sourceSize: Long, destinationSize: Long): Long {
        val high1 = java.lang.Float.intBitsToFloat((sourceSize shr 32).toInt())
        val high2 = java.lang.Float.intBitsToFloat((destinationSize shr 32).toInt())
        if (high1 <= high2) {
            val low1 = java.lang.Float.intBitsToFloat(sourceSize.toInt())
            val low2 = java.lang.Float.intBitsToFloat(destinationSize.toInt())
            if (low1 <= low2) {
                // Packed scale factor of 1 in both directions
                val floatBits = java.lang.Float.floatToRawIntBits(1.0f).toLong()
                return (floatBits shl 32) or (floatBits and 0xFFFFFFFFL)
            }
        }
        val w = pl0.w(sourceSize, destinationSize)
        return (java.lang.Float.floatToRawIntBits(w).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(w).toLong() and 0xFFFFFFFFL)
    }

    override fun f(algorithm: String, provider: Provider?): Any {
        // The provider is used only when given; an algorithm no provider supports makes
        // Mac.getInstance throw NoSuchAlgorithmException.
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun g(value: Float): Boolean {
        return false
    }

    /**
     * The density argument is not used; the density comes from the context's display metrics.
     * currentWindowMetrics needs API level 30, and the !! throws if no WindowManager is returned.
     */
    override fun h(context: Context, density: e62): bfa {
        val systemService = context.getSystemService(WindowManager::class.java)!!
        val displayDensity = context.resources.displayMetrics.density
        return bfa(systemService.currentWindowMetrics.bounds, displayDensity)
    }

    /**
     * Reads the whole body into jn0 and returns a new body over that copy, with the same content
     * type and length. The finally block closes the original body even when the read throws.
     */
    override fun i(value: Any?): Any {
        val body = value as ResponseBody
        return try {
            val buffer = jn0()
            body.source().readAll(buffer)
            val type = body.contentType()
            val length = body.contentLength()
            buffer.asResponseBody(type, length)
        } finally {
            body.close()
        }
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Only the last argument of kz.c differs: false for Ltr, and true for any other direction.
     */
    override fun j(density: d62, totalSize: Int, sizes: IntArray, layoutDirection: mx4, outPositions: IntArray) {
        if (layoutDirection == mx4.Ltr) {
            kz.c(totalSize, sizes, outPositions, false)
        } else {
            kz.c(totalSize, sizes, outPositions, true)
        }
    }

    override fun k(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Asks the container for the Executor registered under dj0. The cast throws if something else
     * comes back.
     */
    override fun l(container: fd7): Any {
        val executor = container.g(df7(dj0::class.java, Executor::class.java))
        return ix3.v(executor as Executor)
    }

    override fun m(): Float {
        return 1.0f
    }

    override fun n(): Float {
        return 0.0f
    }

    /**
     * Always passes false, with no layout direction to consider.
     */
    override fun p(density: d62, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        kz.c(totalSize, sizes, outPositions, false)
    }

    /**
     * Computes the visible text by applying transformation to text, then hands it, innerField and
     * the resolved paddings and container to t3a.b. The dirty bits decide whether that work runs
     * or is skipped.
     */
    fun decorationBox(
        text: String,
        innerField: Function2<Composer, Int, Unit>,
        enabled: Boolean,
        transformation: xaa,
        source: b16,
        shape: Shape,
        colors: hd9,
        paddings: wi6,
        containerContent: Function2<Composer, Int, Unit>,
        composer: Composer,
        changedFlags: Int
    ) {
        val composerImpl = composer as fm3
        composerImpl.g0(1806980801)

        // Each slot is checked only when changedFlags leaves it empty. For example, if
        // changedFlags already has a bit in mask 6, the text check is skipped and those bits are
        // kept as given.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composerImpl.f(text)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(innerField)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(false)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.f(transformation)) 16384 else 8192)
        }
        if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.f(source)) 131072 else 65536)
        }
        if ((changedFlags and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.g(false)) 1048576 else 524288)
        }
        if ((changedFlags and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.h(null)) 8388608 else 4194304)
        }
        if ((changedFlags and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.h(null)) 67108864 else 33554432)
        }
        if ((changedFlags and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.h(null)) 536870912 else 268435456)
        }

        // Built without changedFlags. The constants 0x6000000 and 0xc80000 fill slots with fixed
        // values. The colors line picks 65536 when f returns false, the same choice as the other
        // lines written the other way round.
        val dirty1 = 0x6000000 or
            (if (composerImpl.h(null)) 4 else 2) or
            (if (composerImpl.h(null)) 32 else 16) or
            (if (composerImpl.h(null)) 256 else 128) or
            (if (composerImpl.h(null)) 2048 else 1024) or
            (if (composerImpl.f(shape)) 16384 else 8192) or
            (if (!composerImpl.f(colors)) 65536 else 131072) or
            0xc80000

        val resolvedPaddings: wi6
        val resolvedContainer: Function2<Composer, Int, Unit>
        // The body is skipped only when both dirty and dirty1 match their patterns: 306783378
        // under mask 0x12492493, and 38347922 under mask 0x2492493.
        if (composerImpl.U(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x2492493 and dirty1) != 38347922)) {
            composerImpl.Z()

            val dirty1Adjusted: Int
            // The caller's paddings and containerContent are kept only when changedFlags has bit 0
            // and B returns false. Otherwise both are replaced by 16 on every side and a container
            // built by fp1.R from lx0.
            if ((changedFlags and 1) != 0 && !composerImpl.B()) {
                composerImpl.X()
                dirty1Adjusted = dirty1 and 0x380000.inv()
                resolvedPaddings = paddings
                resolvedContainer = containerContent
            } else {
                val defaultPaddings = yi6(16.0f, 16.0f, 16.0f, 16.0f)
                dirty1Adjusted = dirty1 and 0x380000.inv()
                resolvedContainer = fp1.R(417908150, lx0(enabled, source, colors, shape, 6), composerImpl)
                resolvedPaddings = defaultPaddings
            }

            composerImpl.r()

            // The transformed text is recomputed when the text slot equals 4 or the transformation
            // slot equals 16384, or when nothing was stored yet.
            val textChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var remembered = composerImpl.P()
            if (textChanged || remembered === kd1.a) {
                remembered = transformation.a(ms(text))
                composerImpl.o0(remembered)
            }

            val visibleText = (remembered as jp9).a.b
            val decorationState = ae9()
            composerImpl.e0(-1353189719)
            composerImpl.q(false)
            // The last two arguments move 3-bit groups into the places t3a.b expects. For example,
            // dirtyShifted and 0x380 takes bits 19 to 21 of dirty, the slot holding 1048576 or
            // 524288, down to bits 7 to 9.
            val dirtyShifted = dirty shr 12
            val dirty1Shifted = dirty1Adjusted shl 18
            t3a.b(
                visibleText,
                innerField,
                decorationState,
                null,
                null,
                null,
                null,
                false,
                enabled,
                false,
                source,
                resolvedPaddings,
                colors,
                resolvedContainer,
                composerImpl,
                (dirty and 0x70) or (0xe000 and dirtyShifted) or (dirtyShifted and 0x70000) or
                    (0x380000 and dirty1Shifted) or (0x1c00000 and dirty1Shifted) or (0xe000000 and dirty1Shifted) or
                    (dirty1Shifted and 0x70000000),
                ((dirty shr 6) and 0x1c00) or
                    (((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70) or (dirtyShifted and 0x380)) or
                    (dirty1Adjusted and 0x70000) or 0x180000
            )
        } else {
            composerImpl.X()
            resolvedPaddings = paddings
            resolvedContainer = containerContent
        }

        val scope = composerImpl.u()
        if (scope != null) {
            // mm1 receives the resolved paddings and container, not the ones passed in, together
            // with the original changedFlags.
            scope.d = mm1(this, text, innerField, enabled, transformation, source, shape, colors, resolvedPaddings, resolvedContainer, changedFlags)
        }
    }

    fun canLog(level: Int): Boolean {
        // Levels 4 and above always log. For lower levels, the tag must be enabled in
        // Log.isLoggable: level 3 logs only if debug is enabled for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    override fun t(reader: nr4, scale: Float): Any? {
        when (kind) {
            2 -> {
                // Only when k returns 1 is the color read inside beginArray and endArray.
                val isArray = reader.k() == 1
                if (isArray) {
                    reader.beginArray()
                }

                var red = reader.nextDouble()
                var green = reader.nextDouble()
                var blue = reader.nextDouble()
                // Alpha is read only when k returns 7 after blue; otherwise it defaults to 1.0.
                var alpha = if (reader.k() == 7) reader.nextDouble() else 1.0

                if (isArray) {
                    reader.endArray()
                }

                // Components given in the 0..1 range are scaled to 0..255
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (alpha <= 1.0) {
                        alpha *= 255.0
                    }
                }

                return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }

            else -> {
                var point: PointF? = null
                val token = reader.k()
                // Tokens 1 and 3 take the same cs4.b path. Any token other than 1, 3 or 7 goes to
                // vp0.k, and point stays null if that call returns.
                if (token == 1) {
                    point = cs4.b(reader, scale)
                } else if (token == 3) {
                    point = cs4.b(reader, scale)
                } else if (token == 7) {
                    // Both values are multiplied by scale: 3 and 4 at scale 2 give (6, 8). Any
                    // further values are skipped.
                    point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                } else {
                    vp0.k("Cannot convert json to point. Next token is ".plus(pn3.v(token)))
                }
                return point
            }
        }
    }

    override fun toString(): String {
        val returnValue = when (kind) {
            19 -> "Arrangement#SpaceBetween"
            23 -> "CompositionErrorContext"
            else -> super.toString()
        }
        return returnValue
    }

    fun logDebug(message: String) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Only dataType 7 gets 6; every other value, including unknown ones, gets 3.
     */
    fun minimumLoadableRetryCount(dataType: Int): Int {
        if (dataType == 7) {
            return 6
        }
        return 3
    }

}
