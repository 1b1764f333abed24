/*
 * Holds shared helpers: a base reader whose primitive reads all throw q48 until a subclass
 * overrides them, a set of composable functions written out in expanded form for editing controls,
 * and utilities for bitmaps, binary search, work scheduling, coroutines and AES-GCM-SIV key
 * formats. Each composable follows the same order: open a group with a fixed key, fold parameter
 * checks into a dirty mask, run or skip the body, then install a restart lambda. Remembered values
 * are read back with comp.P and rebuilt only when that read equals kd1.a or an input check is
 * true. Nested composables get masks made by shifting and masking the caller's dirty bits, so any
 * change to a parameter list must be matched in those shifts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.impl.WorkDatabase
import com.galrotra.luminar.R
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implements ey1 and qd1 on one object. q and c both return this, so the same instance serves
 * every nested structure, and any state a subclass keeps carries across them. Indexed reads ignore
 * descriptor and index and forward to the matching untyped read, so a subclass that overrides only
 * o() also answers s(descriptor, index).
 */
abstract class ComposeSupport : ey1, qd1 {
    // Every primitive read is rejected; subclasses override the ones they can serve.
    open fun unsupported(): Nothing {
        // The runtime class in the message names the subclass that lacks the needed override.
        throw q48("${this::class} can't retrieve untyped values")
    }

    override fun f(): Boolean = unsupported()

    override fun z(): Byte = unsupported()

    override fun B(): Short = unsupported()

    override fun g(): Char = unsupported()

    override fun o(): Int = unsupported()

    override fun v(): Long = unsupported()

    override fun C(): Float = unsupported()

    override fun E(): Double = unsupported()

    override fun t(): String = unsupported()

    override fun u(descriptor: h48): Int = unsupported()

    /**
     * Returns this rather than a new reader, so a subclass sees nested reads through its own
     * overrides.
     */
    override fun q(descriptor: h48): ey1 {
        return this
    }

    /**
     * Always true by default; x depends on this result, so a subclass that can represent absence
     * has to override w to let x return null.
     */
    override fun w(): Boolean {
        return true
    }

    override fun c(descriptor: h48): qd1 {
        return this
    }

    /**
     * Nothing to end here, because q and c created no separate reader.
     */
    override fun a(descriptor: h48) {}

    override fun y(descriptor: h48, index: Int): Boolean {
        return f()
    }

    override fun m(descriptor: ja7, index: Int): Byte {
        return z()
    }

    override fun k(descriptor: ja7, index: Int): Char {
        return g()
    }

    override fun p(descriptor: ja7, index: Int): Short {
        return B()
    }

    override fun s(descriptor: h48, index: Int): Int {
        return o()
    }

    override fun D(descriptor: h48, index: Int): Long {
        return v()
    }

    override fun i(descriptor: h48, index: Int): Float {
        return C()
    }

    override fun A(descriptor: h48, index: Int): Double {
        return E()
    }

    override fun n(descriptor: h48, index: Int): String {
        return t()
    }

    /**
     * Looks up the element descriptor at index through descriptor.i and asks q for a reader of it,
     * which by default is this same object.
     */
    override fun e(descriptor: ja7, index: Int): ey1 {
        return q(descriptor.i(index))
    }

    override fun <T> r(
        descriptor: h48,
        index: Int,
        deserializer: ft4<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored; the value is always read fresh through h.
        return h(deserializer)
    }

    override fun <T : Any> x(
        descriptor: h48,
        index: Int,
        deserializer: ft4<T?>,
        previousValue: T?
    ): T? {
        // Returns null without reading only when descriptor.c() is false and w() is false; with
        // the default w() of true the value is always read through h.
        if (!deserializer.descriptor.c() && !w()) {
            return null
        }
        return h(deserializer)
    }

    companion object {
        /**
         * Shared default callback: ConfigurableHostWithDefaults substitutes it for update when
         * defaults has the 4 bit set, and ConfigurableHost writes it into its node as a second
         * callback property on every run.
         */
        @JvmField
        val defaultUpdate = l0(27)

        /**
         * These four pb1 instances are built once when the companion is initialized, each with its
         * own fixed key and a false flag, so callers reuse the same lambda object on every pass.
         */
        @JvmField
        val firstSingletonContent = pb1(-1590709030, false, tb1(2))

        @JvmField
        val secondSingletonContent = pb1(1131799758, false, ub1(18))

        @JvmField
        val thirdSingletonContent = pb1(40437600, false, ub1(19))

        @JvmField
        val fourthSingletonContent = pb1(1918933678, false, ac1(12))

        /**
         * Shared zero-length arrays; handing these out avoids a new empty allocation each time one
         * is needed.
         */
        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        @JvmField
        val EMPTY_LONG_ARRAY = LongArray(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val emptyHolder = yb3(0)

        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

        /**
         * Only its identity matters, which makes it usable as a monitor for synchronized blocks.
         */
        @JvmField
        val LOCK = Any()

        @JvmField
        val defaultInstance = c93()

        /**
         * The format pair and the key pair work together: the serializers are keyed by class, the
         * parsers by the key type URL string, which has to match the type string carried by stored
         * keys exactly.
         */
        @JvmField
        val aesGcmSivFormatSerializer = ymb(n5b::class.java, u3b(15))

        @JvmField
        val aesGcmSivFormatParser = smb("type.googleapis.com/google.crypto.tink.AesGcmSivKey", x3b(15))

        @JvmField
        val aesGcmSivKeySerializer = elb(i5b::class.java, v3b(15))

        @JvmField
        val aesGcmSivKeyParser = ykb("type.googleapis.com/google.crypto.tink.AesGcmSivKey", y3b(15))

        /**
         * Shows two images with an animated spacer between them, only while visible is true.
         * Spacing animates toward 46 when progress is at least 0.5, else 66; alpha animates toward
         * 1 when progress is at least 0.2, else 0, both with the same rb6.T(500, 0, null, 6) spec.
         * Example: progress 0.3 targets spacing 66 and alpha 1, so both images fade in while still
         * far apart.
         */
        @JvmStatic
        fun DrawAbdomenIcon(modifier: Modifier, progress: Float, visible: Boolean, composer: Composer, changed: Int) {
            val comp = composer as fm3
            comp.g0(-769539562)
            // Each parameter takes a three-bit slot: modifier at bits 1-3, progress at 4-6,
            // visible at 7-9, receiving 4/32/256 when its check returns true and 2/16/128
            // otherwise.
            val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.c(progress)) 32 else 16) or
                (if (comp.g(visible)) 256 else 128)
            // The second argument is false only when dirty and 0x93 equals 146 (0x2 + 0x10 +
            // 0x80), that is, all three slots hold the lower value and bit 0 is clear.
            if (comp.U(dirty and 1, (dirty and 0x93) != 146)) {
                val progressValue = progress.toDouble()
                val spacing = if (progressValue >= 0.5) 46.0f else 66.0f
                // The animations are started before the visible check, so they keep their state
                // while the images are hidden and resume from it when visible returns.
                val spacingState = jq.a(spacing, rb6.T(500, 0, null, 6), null, comp, 48, 12)
                val alphaState = jq.b(
                    if (progressValue >= 0.2) 1.0f else 0.0f, rb6.T(500, 0, null, 6), null, comp, 48, 28
                )
                // Each branch opens a group with its own fixed key, so the shown and hidden
                // content never share a group.
                if (visible) {
                    comp.e0(1182825114)
                    val rowModifier = androidx.compose.foundation.layout.b.A(modifier, null, 3)
                    val measurePolicy = bu7.a(kz.a, vj2.w, comp, 0)
                    // The hash, the local map and the materialized modifier are captured before
                    // the node is created, then applied in the do4.Q calls below in the order
                    // measure policy, local map, hash, modifier.
                    val keyHash = comp.T.hashCode()
                    val localMap = comp.l()
                    val materialized = cna.B(comp, rowModifier)
                    comp.i0()
                    // comp.S decides between creating a fresh node from LayoutNode.p0 and calling
                    // r0 on the existing one.
                    if (comp.S) {
                        comp.k(LayoutNode.p0)
                    } else {
                        comp.r0()
                    }
                    do4.Q(comp, measurePolicy, do0.q)
                    do4.Q(comp, localMap, do0.i)
                    do4.Q(comp, keyHash, do0.v)
                    do4.M(comp)
                    do4.Q(comp, materialized, do0.g)
                    val leftPainter = iu4.N(R.drawable.abdomen_left, comp, 0)
                    // Both images use the same alpha read from alphaState, so they fade together.
                    val alpha = (alphaState.value as Number).toFloat()
                    val base = fw5.a
                    rpa.g(leftPainter, null, rb6.f(base, alpha), null, null, 0.0f, null, comp, 56, 120)
                    // The spacer's size is the a field of spacingState's value read as xd2.
                    co4.e(comp, androidx.compose.foundation.layout.b.u(base, (spacingState.value as xd2).a))
                    rpa.g(
                        iu4.N(R.drawable.abdomen_right, comp, 0), null,
                        rb6.f(base, (alphaState.value as Number).toFloat()),
                        null, null, 0.0f, null, comp, 56, 120
                    )
                    comp.q(true)
                    // The first q(true) matches the node opened by i0, the q(false) matches the
                    // group from e0.
                    comp.q(false)
                } else {
                    comp.e0(1183334444)
                    comp.q(false)
                }
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                // The restart lambda calls this function again with the same arguments and bit 0
                // of changed set.
                scope.d = { c: Composer, _: Int -> DrawAbdomenIcon(modifier, progress, visible, c, changed or 1) }
            }
        }

        /**
         * Emits a node built by a remembered factory and sets nine properties on it through do4.Q:
         * local map, modifier, density, lifecycle owner, saved-state owner, layout direction,
         * hash, update and defaultUpdate. The applier has to be a vv9; with any other applier,
         * wja.B() runs and a NullPointerException is thrown before a node is emitted.
         */
        @JvmStatic
        fun ConfigurableHost(
            factory: Function1<*, *>,
            modifier: Modifier,
            update: Function1<*, *>?,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as fm3
            comp.g0(-180024211)
            val applier = comp.a
            // A slot is computed here only when the caller left it at zero; if changed already
            // holds a value for factory in bits 1-3, that value is kept.
            val dirtyFactory = if ((changed and 6) == 0) (if (comp.h(factory)) 4 else 2) or changed else changed
            // The third slot is filled with 0x180 on every call, without a check.
            var dirty = (if ((changed and 0x30) == 0) dirtyFactory or (if (comp.f(modifier)) 32 else 16) else dirtyFactory) or
                0x180
            // The fourth slot is checked against defaultUpdate rather than a parameter, unless
            // changed already fills bits 10-11.
            val resetFlags = changed and 0xc00
            val noOpUpdate = defaultUpdate
            if (resetFlags == 0) {
                dirty = dirty or (if (comp.h(noOpUpdate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.h(update)) 16384 else 8192)
            }
            // 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and 9362 sets bits 1, 4, 7, 10 and 13;
            // because 0x180 always supplies bit 7, the third slot never makes the second argument
            // true.
            if (comp.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                val keyHash = comp.T.hashCode()
                // Four fixed modifiers are appended after the caller's modifier before it is
                // materialized.
                val materialized = cna.B(comp, modifier.then(ke3.a).then(nf3.a).then(pf3.a).then(kf3.a))
                val density = comp.j(ze1.h) as d62
                val layoutDirection = comp.j(ze1.n) as mx4
                val localMap = comp.l()
                val owner = comp.j(LocalLifecycleOwner) as LifecycleOwner
                val savedStateOwner = comp.j(lc5.a) as uw7
                // The factory is remembered inside its own group, keyed separately from the node
                // group below.
                comp.e0(1314774735)
                val factoryKeyHash = comp.T.hashCode()
                val context = comp.j(LocalContext) as Context
                val parentReference = wja.F(comp)
                val stateRegistry = comp.j(ew7.a) as cw7
                val factoryFlags = dirty and 0xe
                val view = comp.j(LocalView) as View
                val contextChanged = comp.h(context)
                // factoryFlags 4 makes this true directly; 0 gives (0 xor 6) = 6 > 4, so
                // comp.f(factory) decides; 2 gives 4, not above 4, and 6 gives 0, so both are
                // false.
                val factoryChanged = (((factoryFlags and 0xe) xor 6) > 4 && comp.f(factory)) || (factoryFlags and 6) == 4
                // The factory lambda is rebuilt when any of these six checks is true or when the
                // read-back value is kd1.a; otherwise the stored lambda is reused.
                val invalid = contextChanged or factoryChanged or comp.h(parentReference) or comp.h(stateRegistry) or
                    comp.d(factoryKeyHash) or comp.h(view)
                var factoryValue = comp.P()
                if (invalid || factoryValue === kd1.a) {
                    factoryValue = fp(context, factory, parentReference, stateRegistry, factoryKeyHash, view)
                    comp.o0(factoryValue)
                }
                val nodeFactory = factoryValue as Function0<*>
                // This check comes after the factory is remembered but before any node call, so a
                // wrong applier fails without leaving a half-built node.
                if (applier !is vv9) {
                    wja.B()
                    throw NullPointerException()
                }
                comp.c0()
                // When comp.S is true the node is created from the remembered factory; otherwise
                // r0 is called on the existing one.
                if (comp.S) {
                    comp.k(nodeFactory)
                } else {
                    comp.r0()
                }
                do4.Q(comp, localMap, do0.i)
                do4.Q(comp, materialized, ep(3, 0.toByte()))
                do4.Q(comp, density, ep(4, 0.toByte()))
                do4.Q(comp, owner, ep(5, 0.toByte()))
                do4.Q(comp, savedStateOwner, ep(6, 0.toByte()))
                do4.Q(comp, layoutDirection, ep(0, 0.toByte()))
                do4.Q(comp, keyHash, do0.v)
                do4.Q(comp, update, ep(1, 0.toByte()))
                do4.Q(comp, noOpUpdate, ep(2, 0.toByte()))
                comp.q(true)
                comp.q(false)
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                // The restart lambda passes the original changed with bit 0 set, so the slot rules
                // above are applied again on the next run.
                scope.d = { c: Composer, _: Int -> ConfigurableHost(factory, modifier, update, c, changed or 1) }
            }
        }

        /**
         * Resolves the default for update and delegates to ConfigurableHost. When defaults has the
         * 4 bit set, update is replaced by defaultUpdate and its slot is filled without a check.
         */
        @JvmStatic
        fun ConfigurableHostWithDefaults(
            factory: Function1<*, *>,
            modifier: Modifier,
            update: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var updateFn = update
            val comp = composer as fm3
            comp.g0(-1783766393)
            // The factory check runs on every call, regardless of what changed already carries in
            // bits 1-3.
            var dirty = (if (comp.h(factory)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(modifier)) 32 else 16)
            }
            // With the default requested, the update slot is set to 0x180 and the passed update is
            // not checked.
            val updateDefault = defaults and 4
            if (updateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(updateFn)) 256 else 128)
            }
            if (comp.U(dirty and 1, (dirty and 0x93) != 146)) {
                if (updateDefault != 0) {
                    updateFn = defaultUpdate
                }
                // The mask is rearranged for ConfigurableHost: (dirty shl 6) and 0xe000 moves the
                // update slot from bits 7-9 to bits 13-15, factory and modifier keep bits 1-6, and
                // 0xc00 fills the fourth slot so the callee skips its own defaultUpdate check.
                // Example: an update slot of 0x100 becomes 0x4000.
                ConfigurableHost(
                    factory, modifier, updateFn, comp,
                    ((dirty shl 6) and 0xe000) or ((dirty and 0xe) or 0xc00 or (dirty and 0x70))
                )
            } else {
                comp.X()
            }
            // The restart lambda gets the possibly replaced update together with the same
            // defaults.
            val finalUpdate = updateFn
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> ConfigurableHostWithDefaults(factory, modifier, finalUpdate, c, changed or 1, defaults) }
            }
        }

        /**
         * Renders text through qf9.d with the given style and a color read from us1.b(comp).a.g.
         */
        @JvmStatic
        fun LabelText(text: String, style: qg9, composer: Composer, changed: Int) {
            val comp = composer as fm3
            comp.g0(1216009983)
            // Only style is checked here; text's slot comes from changed as given.
            val dirty = changed or (if (comp.f(style)) 32 else 16)
            // 0x13 covers bit 0 and bits 1 and 4, so only the force bit and the low bits of the
            // text and style slots are compared against 18.
            if (comp.U(dirty and 1, (dirty and 0x13) != 18)) {
                // (dirty shl 18) and 0x1c00000 moves the style slot from bits 4-6 to bits 22-24 of
                // qf9.d's mask; 6 is passed for text's slot.
                qf9.d(
                    text, null, us1.b(comp).a.g, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 6,
                    (dirty shl 18) and 0x1c00000, 131066
                )
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> LabelText(text, style, c, changed or 1) }
            }
        }

        /**
         * Creates ca1 with true and calls L(null) on it before handing it out.
         */
        @JvmStatic
        fun newCompleted(): ca1 {
            val job = ca1(true)
            job.L(null)
            return job
        }

        /**
         * Lays out a box with a depth tooltip wrapper and a rotated grid image. Four remembered
         * values are made once: two il6 angles starting at 0.0, a rotation holder from wga.F(0.0f)
         * and a coroutine scope. All four are passed into the x21 content lambda, and the grid
         * reads rotation back on each pass.
         */
        @JvmStatic
        fun DepthControl(modifier: Modifier, size: Float, viewModel: EditorViewModel3, composer: Composer, changed: Int) {
            val comp = composer as fm3
            comp.g0(-831289844)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.c(size)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // For viewModel the check depends on bit 0x200 of changed: comp.f when it is
                // clear, comp.h when it is set.
                dirty = dirty or (if (if ((changed and 0x200) == 0) comp.f(viewModel) else comp.h(viewModel)) 256 else 128)
            }
            if (comp.U(dirty and 1, (dirty and 0x93) != 146)) {
                comp.Z()
                if ((changed and 1) != 0 && !comp.B()) {
                    comp.X()
                }
                comp.r()
                // The four P/o0 pairs rely only on call order, since nothing keys them apart;
                // reordering them would cast a stored value to the wrong type.
                val empty = kd1.a
                var startValue = comp.P()
                if (startValue === empty) {
                    startValue = il6(0.0)
                    comp.o0(startValue)
                }
                val startAngle = startValue as il6
                var lastValue = comp.P()
                if (lastValue === empty) {
                    lastValue = il6(0.0)
                    comp.o0(lastValue)
                }
                val lastAngle = lastValue as il6
                var rotationValue = comp.P()
                if (rotationValue === empty) {
                    rotationValue = wga.F(0.0f)
                    comp.o0(rotationValue)
                }
                val rotation = rotationValue as yp
                var scopeValue = comp.P()
                if (scopeValue === empty) {
                    scopeValue = fp1.B(EmptyCoroutineContext, comp)
                    comp.o0(scopeValue)
                }
                val coroutineScope = scopeValue as un1
                val label = ju4.k0(comp, R.string.depth)
                // The box uses alignment vj2.f with false as the second argument, and the same
                // layout sequence as the other boxes in this file.
                val measurePolicy = yl0.d(vj2.f, false)
                val keyHash = comp.T.hashCode()
                val localMap = comp.l()
                val materialized = cna.B(comp, modifier)
                comp.i0()
                if (comp.S) {
                    comp.k(LayoutNode.p0)
                } else {
                    comp.r0()
                }
                do4.Q(comp, measurePolicy, do0.q)
                do4.Q(comp, localMap, do0.i)
                do4.Q(comp, keyHash, do0.v)
                do4.M(comp)
                do4.Q(comp, materialized, do0.g)
                val depthTool = q5a.DEPTH
                val placement = gn9.ABOVE
                // The tooltip wrapper gets the depth string id, the fixed 3456 and 2 arguments,
                // and gn9.ABOVE as placement.
                bo4.j(
                    R.string.depth, 3456, 2,
                    fp1.R(-1136523708, x21(size, viewModel, rotation, label, coroutineScope, startAngle, lastAngle), comp),
                    placement, comp, null
                )
                // The grid is 0.88 of size, so size 100 gives 88.
                val gridSize = androidx.compose.foundation.layout.b.m(fw5.a, 0.88f * size)
                // The base angle is the view model's quarter turns, so 1 gives 90 degrees, which is
                // then added to the live rotation.
                val baseRotation = viewModel.rotation.intValue * 90.0f
                // Live rotation plus the base; for example intValue 1 and a live value of 15 give
                // 105 degrees.
                val rotated = mq4.T(gridSize, (rotation.d() as Number).toFloat() + baseRotation)
                rpa.g(iu4.N(R.drawable.grid, comp, 0), "asd", rotated, null, null, 0.0f, null, comp, 56, 120)
                comp.q(true)
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> DepthControl(modifier, size, viewModel, c, changed or 1) }
            }
        }

        /**
         * Draws through a remembered block from qg4 whose inputs are the stroke and radius values
         * and four corner shifts. The stroke (4) and radius (11) are passed through density.m0,
         * and centerMargin is their sum. Each shift is passed through qg7.d with bounds -radius
         * and 0 before it reaches the block.
         */
        @JvmStatic
        fun DepthColorBar(
            modifier: Modifier,
            topRight: Float,
            topLeft: Float,
            bottomRight: Float,
            bottomLeft: Float,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as fm3
            comp.g0(156216564)
            // Slots follow parameter order: modifier at bits 1-3, then topRight, topLeft,
            // bottomRight and bottomLeft, each computed only when changed leaves that slot at
            // zero.
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.c(topRight)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.c(topLeft)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.c(bottomRight)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.c(bottomLeft)) 16384 else 8192)
            }
            // The sixth slot is checked against the fixed radius 11.0f, not a parameter; ArcGuide
            // passes this slot through so it can be filled once by the caller.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.c(11.0f)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bit of all six slots; 74898 is 0x12492, every slot
            // at its lower value with bit 0 clear.
            if (comp.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                val density = comp.j(ze1.h) as d62
                val strokeWidth = density.m0(4.0f)
                val radius = density.m0(11.0f)
                val centerMargin = strokeWidth + radius
                val minShift = -radius
                val clampedTopRight = qg7.d(topRight, minShift, 0.0f)
                val clampedTopLeft = qg7.d(topLeft, minShift, 0.0f)
                val clampedBottomRight = qg7.d(bottomRight, minShift, 0.0f)
                val clampedBottomLeft = qg7.d(bottomLeft, minShift, 0.0f)
                // The gradient list is built on every pass but is not part of the check below, so
                // only the numeric inputs decide when the draw block is rebuilt.
                val gradientColors = s61.h(
                    a71(pl0.i(4288256409L)),
                    a71(pl0.i(4285367998L)),
                    a71(pl0.i(4283416769L)),
                    a71(pl0.i(4284406583L)),
                    a71(pl0.i(4291741222L))
                )
                // Any of the seven float checks being true rebuilds the draw block; otherwise the
                // stored block is reused.
                val invalid = comp.c(centerMargin) or comp.c(strokeWidth) or comp.c(radius) or
                    comp.c(clampedTopLeft) or comp.c(clampedBottomLeft) or comp.c(clampedTopRight) or
                    comp.c(clampedBottomRight)
                var drawBlock = comp.P()
                if (invalid || drawBlock === kd1.a) {
                    val block = qg4(
                        centerMargin, strokeWidth, radius, clampedTopLeft, clampedBottomLeft, clampedTopRight,
                        clampedBottomRight, gradientColors
                    )
                    comp.o0(block)
                    drawBlock = block
                }
                // The modifier's slot from dirty is passed on as the callee's first slot.
                wja.e(modifier, drawBlock as Function1<*, *>, comp, dirty and 0xe)
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> DepthColorBar(modifier, topRight, topLeft, bottomRight, bottomLeft, c, changed or 1) }
            }
        }

        /**
         * Builds a rounded card with shape mt7.b(20.0f), sized through b.c(…, 1.0f) and b.u(…,
         * 74.0f), whose background is drawn at 0.3 alpha when disabled. Its content comes from
         * wx2, which receives every callback together with the remembered scale holder, the scope
         * and currentValue from hw4.L.
         */
        @JvmStatic
        fun VibranceSlider(
            value: Float,
            onValueChange: Function1<*, *>,
            onValueChangeStarted: Function0<*>,
            onValueChangeFinished: Function1<*, *>,
            onReset: Function0<*>,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as fm3
            comp.g0(1711800577)
            // Six slots in parameter order, from value at bits 1-3 to enabled at bits 16-18.
            val dirty = changed or (if (comp.c(value)) 4 else 2) or (if (comp.h(onValueChange)) 32 else 16) or
                (if (comp.h(onValueChangeStarted)) 256 else 128) or (if (comp.h(onValueChangeFinished)) 2048 else 1024) or
                (if (comp.h(onReset)) 16384 else 8192) or (if (comp.g(enabled)) 131072 else 65536)
            // The body runs when any slot holds its upper value or bit 0 is set.
            if (comp.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                val valueFlags = dirty and 0xe
                val currentValue = hw4.L(value, comp)
                val shape = mt7.b(20.0f)
                val background = us1.b(comp).a.g
                val empty = kd1.a
                var scaleValue = comp.P()
                if (scaleValue === empty) {
                    scaleValue = wga.F(1.0f)
                    comp.o0(scaleValue)
                }
                val scale = scaleValue as yp
                var scopeValue = comp.P()
                if (scopeValue === empty) {
                    scopeValue = fp1.B(EmptyCoroutineContext, comp)
                    comp.o0(scopeValue)
                }
                val coroutineScope = scopeValue as un1
                val sizeModifier = androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.layout.b.c(fw5.a, 1.0f), 74.0f
                )
                // 131072 is the upper value of the enabled slot (bits 16-18), and valueFlags 4 is
                // the upper value of the value slot, so the semantics lambda is rebuilt only when
                // one of these two checks was true or nothing is stored yet.
                val invalid = (if ((dirty and 0x70000) == 131072) 1 else 0) or (if (valueFlags == 4) 1 else 0)
                var semantics = comp.P()
                if (invalid != 0 || semantics === empty) {
                    // The semantics block captures value, 1 and enabled.
                    semantics = fc2(value, 1, enabled)
                    comp.o0(semantics)
                }
                val semanticsModifier = o91.q(sizeModifier, semantics as Function1<*, *>)
                xfb.b(
                    xfb.u(
                        kj.B(
                            cna.o(2.0f, if (!enabled) a71.b(background, 0.3f) else background, semanticsModifier, shape),
                            null, null, false, null, null, 0.0f, comp, 24576, 503
                        ),
                        shape
                    ),
                    null, false,
                    fp1.R(
                        1176787159,
                        wx2(
                            value, enabled, shape, onValueChangeStarted, scale, coroutineScope, onReset, currentValue,
                            onValueChange, onValueChangeFinished
                        ),
                        comp
                    ),
                    comp, 3072, 6
                )
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    VibranceSlider(
                        value, onValueChange, onValueChangeStarted, onValueChangeFinished, onReset, enabled, c,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Passes xe1.e.a(value) to content through c6b.h, handing on content's slot as dirty and
         * 0x70.
         */
        @JvmStatic
        fun ProvideLocalValue(value: bj2, content: pb1, composer: Composer, changed: Int) {
            val comp = composer as fm3
            comp.g0(-1991437157)
            val dirty = (if (comp.f(value)) 4 else 2) or changed or (if (comp.h(content)) 32 else 16)
            // This composable tests the skip case first: when the slots match 18 and comp.E() is
            // true, comp.X() runs and nothing else; every other case runs the body.
            if ((dirty and 0x13) == 18 && comp.E()) {
                comp.X()
            } else {
                comp.Z()
                if ((changed and 1) != 0 && !comp.B()) {
                    comp.X()
                }
                comp.r()
                c6b.h(xe1.e.a(value), content, comp, dirty and 0x70)
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> ProvideLocalValue(value, content, c, changed or 1) }
            }
        }

        /**
         * Maps the s71 color space to an android ColorSpace and creates a bitmap with it. Sixteen
         * named matches are tried first; then, on API 34 and above, the two BT.2020 HDR spaces; on
         * API 36 and above, wb0.d(); otherwise a ColorSpace.Rgb is built from the s71 fields, and
         * null falls back to SRGB. The bitmap is created with null display metrics and hasAlpha
         * true, and wrapped in bl.
         */
        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): bl {
            val colorSpace = s71.e
            rlb.A(config)
            // The int config is turned into a Bitmap.Config through rlb.A.
            val bitmapConfig = rlb.A(config)
            val space: ColorSpace = when {
                colorSpace == s71.e -> ColorSpace.get(ColorSpace.Named.SRGB)
                colorSpace == s71.q -> ColorSpace.get(ColorSpace.Named.ACES)
                colorSpace == s71.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
                colorSpace == s71.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                colorSpace == s71.j -> ColorSpace.get(ColorSpace.Named.BT2020)
                colorSpace == s71.i -> ColorSpace.get(ColorSpace.Named.BT709)
                colorSpace == s71.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
                colorSpace == s71.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                colorSpace == s71.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
                colorSpace == s71.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                colorSpace == s71.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                colorSpace == s71.h -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                colorSpace == s71.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                colorSpace == s71.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
                colorSpace == s71.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                colorSpace == s71.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
                else -> {
                    val sdk = Build.VERSION.SDK_INT
                    var parameters: ColorSpace.Rgb.TransferParameters? = null
                    var resolved: ColorSpace? = null
                    // Each SDK check guards names that only exist from that level, so these
                    // lookups stay behind their version tests.
                    if (sdk >= 34) {
                        resolved = if (colorSpace == s71.v) {
                            ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                        } else if (colorSpace == s71.w) {
                            ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                        } else {
                            null
                        }
                    }
                    if (resolved == null && sdk >= 36) {
                        resolved = if (colorSpace == s71.x) ColorSpace.get(wb0.d()) else null
                    }
                    if (resolved != null) {
                        resolved
                    } else if (colorSpace != null) {
                        val name = colorSpace.a
                        val whitePoint = colorSpace.d.a()
                        val transfer = colorSpace.g
                        // The Android constructor takes (a, b, c, d, e, f, g); the s71 fields b
                        // through g fill the first six and the field named a goes last.
                        if (transfer != null) {
                            parameters = ColorSpace.Rgb.TransferParameters(
                                transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.g, transfer.a
                            )
                        }
                        val transform = colorSpace.i
                        if (parameters != null) {
                            val rgb = ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
                            // When the stored transform's first entry is a number and differs from
                            // the matrix ColorSpace.Rgb derived from primaries and white point, a
                            // second Rgb is built straight from that transform, so the explicit
                            // matrix wins.
                            if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                                ColorSpace.Rgb(name, transform, parameters)
                            } else {
                                rgb
                            }
                        } else {
                            // Without transfer parameters the two q71 wrappers serve as the
                            // to-linear and from-linear operators, and e and f become the range
                            // minimum and maximum.
                            ColorSpace.Rgb(
                                name, colorSpace.h, whitePoint, q71(colorSpace.l, 0), q71(colorSpace.o, 1),
                                colorSpace.e, colorSpace.f
                            )
                        }
                    } else {
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
            return bl(bitmap)
        }

        /**
         * A two-axis pad: an ArcGuide fills a box, and a thumb box is placed by an offset block
         * from hk0 using the vibrance and saturation states and the width and height holders.
         * Drags go through the ng4 lambda, which gets every callback, the offset holders, the
         * scope and the fixed thumb size 45.
         */
        @JvmStatic
        fun SaturationSlider(
            modifier: Modifier,
            vibrance: Float,
            onVibranceChange: Function1<*, *>,
            onVibranceChangeFinished: Function1<*, *>,
            saturation: Float,
            onSaturationChange: Function1<*, *>,
            onSaturationChangeFinished: Function1<*, *>,
            onDragStart: Function0<*>,
            thumbSize: Float,
            enabled: Boolean,
            onDragEnd: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            var thumbSizeValue = thumbSize
            val comp = composer as fm3
            comp.g0(-1716960829)
            // The modifier slot is not checked; vibrance sits at bits 4-6, onDragStart at bits
            // 22-24, thumb size's slot is filled with 0x6000000 without a check, and enabled sits
            // at bits 28-30.
            val dirty = changed or (if (comp.c(vibrance)) 32 else 16) or (if (comp.h(onVibranceChange)) 256 else 128) or
                (if (comp.h(onVibranceChangeFinished)) 2048 else 1024) or (if (comp.c(saturation)) 16384 else 8192) or
                (if (comp.h(onSaturationChange)) 131072 else 65536) or
                (if (comp.h(onSaturationChangeFinished)) 1048576 else 524288) or
                (if (comp.h(onDragStart)) 8388608 else 4194304) or 0x6000000 or
                (if (comp.g(enabled)) 536870912 else 268435456)
            // onDragEnd does not fit in the first mask, so it gets its own first slot here.
            val dirtyEnd = if (comp.h(onDragEnd)) 4 else 2
            // The body runs when bit 0 is set or either mask has a slot at its upper value.
            if (comp.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyEnd and 3) != 2)) {
                val vibranceState = hw4.L(vibrance, comp)
                val saturationState = hw4.L(saturation, comp)
                val empty = kd1.a
                var offsetXValue = comp.P()
                if (offsetXValue === empty) {
                    offsetXValue = wga.F(0.0f)
                    comp.o0(offsetXValue)
                }
                val offsetX = offsetXValue as yp
                var offsetYValue = comp.P()
                if (offsetYValue === empty) {
                    offsetYValue = wga.F(0.0f)
                    comp.o0(offsetYValue)
                }
                val offsetY = offsetYValue as yp
                val widthValue = comp.P()
                val width = (if (widthValue === empty) ic1.e(0, comp) else widthValue) as a16
                val heightValue = comp.P()
                val height = (if (heightValue === empty) ic1.e(0, comp) else heightValue) as a16
                var scopeValue = comp.P()
                if (scopeValue === empty) {
                    scopeValue = fp1.B(EmptyCoroutineContext, comp)
                    comp.o0(scopeValue)
                }
                val coroutineScope = scopeValue as un1
                val clickable = kj.B(modifier, null, null, false, null, null, 0.0f, comp, 24582, 503)
                var sizeCallback = comp.P()
                if (sizeCallback === empty) {
                    // The size callback receives both holders and is added to the clickable
                    // modifier through fp1.Q.
                    sizeCallback = ny(width, height, 1)
                    comp.o0(sizeCallback)
                }
                val sized = fp1.Q(clickable, sizeCallback as Function1<*, *>)
                val topStart = vj2.b
                val measurePolicy = yl0.d(topStart, false)
                val keyHash = comp.T.hashCode()
                val localMap = comp.l()
                val materialized = cna.B(comp, sized)
                comp.i0()
                val inserting = comp.S
                val nodeConstructor = LayoutNode.p0
                if (inserting) {
                    comp.k(nodeConstructor)
                } else {
                    comp.r0()
                }
                val setMeasurePolicy = do0.q
                do4.Q(comp, measurePolicy, setMeasurePolicy)
                val setLocalMap = do0.i
                do4.Q(comp, localMap, setLocalMap)
                val setKeyHash = do0.v
                do4.Q(comp, keyHash, setKeyHash)
                do4.M(comp)
                val setModifier = do0.g
                do4.Q(comp, materialized, setModifier)
                // The guide is drawn at alpha 1 when enabled, else 0.3.
                val alpha = if (enabled) 1.0f else 0.3f
                val base = fw5.a
                // (dirty and 0x70) keeps the vibrance slot at bits 4-6, ArcGuide's horizontal
                // slot; (dirty shr 6) and 0x380 moves saturation from bits 13-15 to 7-9, its
                // vertical slot; 0x30000 fills its sixth slot so it skips the 11f check.
                ArcGuide(
                    rb6.f(base, alpha), vibrance, saturation, (offsetX.d() as Number).toFloat(),
                    (offsetY.d() as Number).toFloat(), comp,
                    (dirty and 0x70) or 0x30000 or ((dirty shr 6) and 0x380)
                )
                val center = vj2.i
                val centered = cm0.a.a(base, center)
                // The offset block is rebuilt when either state check is true, so the thumb
                // follows new values.
                val invalid = comp.f(vibranceState) or comp.f(saturationState)
                var offsetBlock = comp.P()
                if (invalid || offsetBlock === empty) {
                    offsetBlock = hk0(45.0f, vibranceState, width, saturationState, height)
                    comp.o0(offsetBlock)
                }
                val thumbModifier = pl0.d0(centered, offsetBlock as Function1<*, *>)
                val thumbPolicy = yl0.d(topStart, false)
                val thumbKeyHash = comp.T.hashCode()
                val thumbLocalMap = comp.l()
                val thumbMaterialized = cna.B(comp, thumbModifier)
                comp.i0()
                if (comp.S) {
                    comp.k(nodeConstructor)
                } else {
                    comp.r0()
                }
                do4.Q(comp, thumbPolicy, setMeasurePolicy)
                do4.Q(comp, thumbLocalMap, setLocalMap)
                ic1.r(thumbKeyHash, comp, setKeyHash, comp)
                do4.Q(comp, thumbMaterialized, setModifier)
                do4.m(
                    R.string.vibrance_saturation_tooltip, 3072, 3,
                    fp1.R(
                        -703805331,
                        ng4(
                            onDragStart, coroutineScope, offsetX, offsetY, onDragEnd, 45.0f, vibranceState,
                            onVibranceChange, onVibranceChangeFinished, saturationState, onSaturationChange,
                            onSaturationChangeFinished, width, height
                        ),
                        comp
                    ),
                    null, comp, null
                )
                // One q(true) for each of the two i0 calls above, inner box first.
                comp.q(true)
                comp.q(true)
                // After a full pass the restart lambda passes 45 in place of the thumbSize it was
                // given.
                thumbSizeValue = 45.0f
            } else {
                comp.X()
            }
            val restartThumbSize = thumbSizeValue
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    SaturationSlider(
                        modifier, vibrance, onVibranceChange, onVibranceChangeFinished, saturation, onSaturationChange,
                        onSaturationChangeFinished, onDragStart, restartThumbSize, enabled, onDragEnd, c, changed or 1
                    )
                }
            }
        }

        /**
         * Draws three icons in a row, in the order first, middle, last, with the same spacing from
         * hn1.d(maxSpacing, minSpacing, progress, minSpacing) on both sides of the middle one. All
         * three share alpha 1 when enabled, else 0.1; the middle icon's modifier also goes through
         * b.p(base, 6.0f) and pl0.f0 with middleOffset.
         */
        @JvmStatic
        fun ThreeIconRow(
            modifier: Modifier,
            progress: Float,
            firstIcon: Int,
            lastIcon: Int,
            middleIcon: Int,
            middleOffset: Int,
            minSpacing: Float,
            maxSpacing: Float,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as fm3
            comp.g0(-856994847)
            // middleOffset, minSpacing and maxSpacing get no checks here, so their slots (bits
            // 16-24) come from changed as given; enabled is at bits 25-27.
            val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.c(progress)) 32 else 16) or
                (if (comp.d(firstIcon)) 256 else 128) or (if (comp.d(lastIcon)) 2048 else 1024) or
                (if (comp.d(middleIcon)) 16384 else 8192) or (if (comp.g(enabled)) 67108864 else 33554432)
            if (comp.U(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val spacing = hn1.d(maxSpacing, minSpacing, progress, minSpacing)
                val alpha = if (enabled) 1.0f else 0.1f
                val rowModifier = androidx.compose.foundation.layout.b.A(modifier, null, 3)
                val measurePolicy = bu7.a(kz.a, vj2.w, comp, 0)
                val keyHash = comp.T.hashCode()
                val localMap = comp.l()
                val materialized = cna.B(comp, rowModifier)
                comp.i0()
                if (comp.S) {
                    comp.k(LayoutNode.p0)
                } else {
                    comp.r0()
                }
                do4.Q(comp, measurePolicy, do0.q)
                do4.Q(comp, localMap, do0.i)
                do4.Q(comp, keyHash, do0.v)
                do4.M(comp)
                do4.Q(comp, materialized, do0.g)
                // Each icon id's slot is moved to bits 1-3 for iu4.N: firstIcon shr 6 from bits
                // 7-9, middleIcon shr 12 from 13-15, lastIcon shr 9 from 10-12.
                val firstPainter = iu4.N(firstIcon, comp, (dirty shr 6) and 0xe)
                val base = fw5.a
                rpa.g(firstPainter, null, rb6.f(base, alpha), null, null, 0.0f, null, comp, 56, 120)
                co4.e(comp, androidx.compose.foundation.layout.b.u(base, spacing))
                rpa.g(
                    iu4.N(middleIcon, comp, (dirty shr 12) and 0xe), null,
                    rb6.f(
                        pl0.f0(0.0f, middleOffset.toFloat(), 1, androidx.compose.foundation.layout.b.p(base, 6.0f)),
                        alpha
                    ),
                    null, null, 0.0f, null, comp, 56, 120
                )
                co4.e(comp, androidx.compose.foundation.layout.b.u(base, spacing))
                rpa.g(
                    iu4.N(lastIcon, comp, (dirty shr 9) and 0xe), null, rb6.f(base, alpha), null, null, 0.0f, null,
                    comp, 56, 120
                )
                comp.q(true)
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ThreeIconRow(
                        modifier, progress, firstIcon, lastIcon, middleIcon, middleOffset, minSpacing, maxSpacing,
                        enabled, c, changed or 1
                    )
                }
            }
        }

        /**
         * Draws the star_thumb image with b.p(modifier, size), passing a71.g to d34.b. The
         * parameters come in an unusual order, which the restart lambda keeps.
         */
        @JvmStatic
        fun StarThumb(size: Float, changed: Int, composer: Composer, modifier: Modifier) {
            val comp = composer as fm3
            comp.g0(827085215)
            val dirty = (if (comp.f(modifier)) 4 else 2) or changed or (if (comp.c(size)) 32 else 16)
            if (comp.U(dirty and 1, (dirty and 0x13) != 18)) {
                val sized = androidx.compose.foundation.layout.b.p(modifier, size)
                d34.b(iu4.N(R.drawable.star_thumb, comp, 0), null, sized, a71.g, comp, 3128, 0)
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> StarThumb(size, changed or 1, c, modifier) }
            }
        }

        /**
         * Turns two positions and two shifts into the four corner shifts for DepthColorBar. A
         * shift is applied only when its position is exactly 0 or 1, and it is negated at 1.
         * Example: vertical 1 and verticalShift 8 give topRight -8 and topLeft 0; horizontal 0 and
         * horizontalShift 5 give bottomRight 5 and bottomLeft 0.
         */
        @JvmStatic
        fun ArcGuide(
            modifier: Modifier,
            horizontal: Float,
            vertical: Float,
            horizontalShift: Float,
            verticalShift: Float,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as fm3
            comp.g0(1764536906)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.c(horizontal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.c(vertical)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.c(horizontalShift)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.c(verticalShift)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.c(11.0f)) 131072 else 65536)
            }
            // Same slot test as DepthColorBar, since both use the same six-slot layout.
            if (comp.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                val filled = modifier.then(androidx.compose.foundation.layout.b.c)
                val topRight = if (vertical == 1.0f) -verticalShift else 0.0f
                val topLeft = if (vertical == 0.0f) verticalShift else 0.0f
                DepthColorBar(
                    filled, topRight, topLeft,
                    if (horizontal == 0.0f) horizontalShift else 0.0f,
                    if (horizontal == 1.0f) -horizontalShift else 0.0f,
                    comp, 0x70000 and dirty
                )
            } else {
                comp.X()
            }
            val scope = comp.u()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ArcGuide(modifier, horizontal, vertical, horizontalShift, verticalShift, c, changed or 1)
                }
            }
        }

        // Angle of the vector from the second packed point to the first, in degrees within [0, 360).
        @JvmStatic
        fun angleBetweenDegrees(first: Long, second: Long): Double {
            // Each Long holds an x float's bits in the high 32 bits and a y float's bits in the
            // low 32. Example: first (1, 1), second (0, 0) gives atan2(1, 1) = 45, then (45 + 360)
            // % 360 = 45; first (-1, 0) gives 180.
            val dy = Float.fromBits((first and 0xffffffffL).toInt()) - Float.fromBits((0xffffffffL and second).toInt())
            val dx = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            return (Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() * 180.0f / 3.141592653589793 + 360.0) % 360.0
        }

        @JvmStatic
        fun withCurrentDensity(value: xda, composer: Composer): ae4 {
            val localDensity = ze1.h
            // The density is read through the composer, so this works only during composition.
            val density = (composer as fm3).j(localDensity) as d62
            return ae4(value, density)
        }

        // Returns the index of the key, or the inverted insertion point when it is absent.
        @JvmStatic
        fun binarySearchInts(size: Int, key: Int, array: IntArray): Int {
            // Only the first size entries are searched, and they have to be sorted ascending.
            // Example: [1, 3, 5], key 4: mid 1 holds 3, so low becomes 2; mid 2 holds 5, so high
            // becomes 1; the loop ends and returns inv(2) = -3. With duplicates, whichever equal
            // entry is hit first is returned.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint positive even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < key) {
                    low = mid + 1
                    continue
                }
                if (midValue <= key) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        // Returns the index of the key, or the inverted insertion point when it is absent.
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, key: Long): Int {
            // Same rules as binarySearchInts: ascending order in the first size entries, and the
            // inverted insertion point when the key is missing.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < key) {
                    low = mid + 1
                    continue
                }
                if (midValue <= key) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        /**
         * Counts requests in the pending chain whose it.b.j.i collection is non-empty. If that
         * count is not zero and the enqueued count from the database plus it exceeds
         * configuration.j, the built message is passed to vp0.k. Example: limit 8, enqueued 6 and
         * count 3 give 9 > 8, so the message is built.
         */
        @JvmStatic
        fun checkContentUriTriggerWorkerLimits(database: WorkDatabase, configuration: jg1, continuation: jga) {
            val pending = s61.j(continuation)
            var count = 0
            // The loop ends only when pending is empty, so x61.w has to take an element out of it
            // on each pass.
            while (!pending.isEmpty()) {
                val requests = (x61.w(pending) as jga).d
                count += requests.count { !(it.b.j.i as Collection<*>).isEmpty() }
            }
            if (count != 0) {
                // The database query runs only when the new work has at least one matching
                // request.
                val enqueued = (rpa.K(database.g().a, true, false, oha(3)) as Number).toInt()
                val limit = configuration.j
                if (enqueued + count > limit) {
                    // pn3.j joins limit and enqueued with the first three text parts, and k79.x
                    // then appends count and the closing advice.
                    vp0.k(
                        k79.x(
                            pn3.j(
                                limit, enqueued,
                                "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                                ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: "
                            ),
                            count,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                        )
                    )
                    return
                }
            }
        }

        /**
         * The copy comes from source.c(), and its own size b() sets the loop range; element i is
         * read with source.a(i) and written with copy.e(value, i).
         */
        @JvmStatic
        fun copyList(source: gs): gs {
            val copy = source.c()
            val size = copy.b()
            for (i in 0 until size) {
                copy.e(source.a(i), i)
            }
            return copy
        }

        @JvmStatic
        fun withTouchListener(modifier: Modifier, listener: u15): Modifier {
            // The listener is wrapped in sb2 and appended after the given modifier.
            return modifier.then(sb2(listener))
        }

        @JvmStatic
        fun requireOuterNode(node: LayoutNode): d9a {
            // Throws the exception built by hn1.e when the node's M is null.
            return node.M ?: throw hn1.e("Required value was null.")
        }

        @JvmStatic
        fun startCoroutine(block: Function2<*, *, *>, receiver: p0<*>, completion: p0<*>) {
            try {
                // The continuation is built by hi4.a from receiver, completion and block, passed
                // through hi4.b, and resumed with Unit through ib2.a.
                val continuation = hi4.b(hi4.a(receiver, completion, block))
                ib2.a(continuation, Unit)
            } catch (e: Throwable) {
                var cause = e
                // A db2 is unwrapped once to its a; the result is reported to completion as a
                // failure and also rethrown to the caller.
                if (cause is db2) {
                    cause = cause.a
                }
                completion.resumeWith(Result.failure(cause))
                throw cause
            }
        }

        /**
         * Builds an ef only when record.c and record.d each match an enum constant name exactly
         * (case-sensitive). Otherwise onMissing is called with record.a and null is returned.
         * Example: a c value that names no SessionFlags constant always takes the onMissing path,
         * even when d matches. The last ef argument is always null.
         */
        @JvmStatic
        suspend fun uplinkManga(record: lf, onMissing: suspend (Long) -> Unit): ef? {
            val flag = SessionFlags.entries.firstOrNull { it.name == record.c }
            val restriction = gf.entries.firstOrNull { it.name == record.d }
            if (flag != null && restriction != null) {
                return ef(Date(record.b), flag, restriction, record.e, record.f, null)
            }
            onMissing(record.a)
            return null
        }

        // Cuts the text at 5000 chars without splitting a surrogate pair.
        @JvmStatic
        fun truncateText(text: CharSequence): CharSequence {
            // Text of exactly 5000 chars is returned as it is.
            if (text.length <= 5000) {
                return text
            }
            // When index 4999 is a high surrogate and 5000 its low half, zy8.y gets 4999, so the
            // whole pair is dropped.
            if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                return zy8.y(text, 4999)
            }
            return zy8.y(text, 5000)
        }

        @JvmStatic
        suspend fun withContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?
        ): Any? {
            // The value saved by dh9.c is handed back to dh9.a in finally, so the context is reset
            // whether block returns or throws.
            val oldValue = dh9.c(context, countOrElement)
            try {
                // block is started on an ms8 continuation that wraps the caller's continuation and
                // context, and its result is returned as is.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    block.startCoroutineUninterceptedOrReturn(value, ms8(continuation, context))
                }
            } finally {
                dh9.a(context, oldValue)
            }
        }

        /**
         * When the input has the package and class arguments but not the remote worker name,
         * returns a copy whose worker class is RemoteListenableDelegatingWorker and whose input
         * gains the name argument holding the previous class spec.c. Any other spec is returned as
         * it is.
         */
        @JvmStatic
        fun addRemoteWorkerArguments(schedulers: List<*>, spec: lha): lha {
            val hasRemoteName =
                spec.e.c("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
            val hasPackage = spec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
            val hasClass = spec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
            if (!hasRemoteName && hasPackage && hasClass) {
                val workerClassName = spec.c
                val builder = ev1()
                val input = spec.e
                // The existing input entries are copied into the builder first, so the added name
                // sits beside them.
                builder.c(input.a)
                builder.a.put(
                    "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName
                )
                val data = builder.a()
                // Every other field of spec is passed through unchanged, so the copy only differs
                // in worker class and input data.
                return lha(
                    spec.a, spec.b, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", spec.d, data, spec.f,
                    spec.g, spec.h, spec.i, spec.j, spec.k, spec.l, spec.m, spec.n, spec.o, spec.p, spec.q, spec.r,
                    spec.s, spec.t, spec.u, spec.v, spec.w, spec.x, spec.y
                )
            }
            return spec
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toTinkOutputPrefix(type: m2b?): bc {
            val legacy = bc.U
            if (type === m2b.c) {
                return bc.T
            }
            if (type === m2b.f) {
                return legacy
            }
            if (type === m2b.d) {
                return legacy
            }
            if (type !== m2b.e) {
                throw GeneralSecurityException("Unable to parse OutputPrefixType: $type")
            }
            return bc.V
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toEnd(variant: bc): m2b {
            if (variant == bc.T) {
                return m2b.c
            }
            if (variant !== bc.U) {
                if (variant !== bc.V) {
                    throw GeneralSecurityException("Unable to serialize variant: $variant")
                }
                return m2b.e
            }
            return m2b.f
        }

        /** The insets as padding values (Compose's WindowInsets.asPaddingValues), with their edges in dp. */
        @JvmStatic
        fun asPaddingValues(insets: androidx.compose.foundation.layout.WindowInsets, composer: Composer): InsetPaddings =
            InsetPaddings(ComposeCalls.asPaddingValues(insets, composer))

        /** [modifier] followed by the item-animation modifier [animator]. */
        @JvmStatic
        fun thenAnimator(modifier: Modifier, animator: Modifier): Modifier = modifier.then(animator)
    }
}
