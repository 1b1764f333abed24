/*
 * Collects standalone helpers: view-tree tag storage and lookup, point and shape conversion for an
 * erase mask, capacity growth, keyset conversion between enum constants and integer codes,
 * composables that drive the Composer directly, next-run-time scheduling, URI splitting and
 * relative reference resolution, metadata lookup in a mapped binary table directory, and
 * serializer lookup for Kotlin types. Most functions stand alone, but a few form chains.
 * resolveUri wraps resolveUrl, which splits both strings with parseUriIndices and then normalizes
 * the joined path in place with removeDotSegments. isInsideBitmap maps its point through
 * toBitmapCoordinates first. parseKeyset and serializeKeyset convert prefix types through the int
 * mappers. setSavedStateRegistryOwner writes the view tag that findSavedStateOwner reads back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelKt
import com.galrotra.luminar.R
import java.io.IOException
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.GeneralSecurityException
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer

const val DEFAULT_MODE = 0
const val DEFAULT_FLAGS = 0

/**
 * Stores the owner under the same tag id that findSavedStateOwner searches for, so a view tagged
 * here is found from itself or any descendant; passing null clears the tag on this view only.
 */
fun setSavedStateRegistryOwner(view: View, owner: uw7?) {
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

/**
 * Reads a color from the theme holder returned by us1.b and applies it to the modifier through
 * cna.t as mb5(color, 0); the modifier passed in is extended, not replaced.
 */
fun withTopInset(composer: Composer, modifier: Modifier): Modifier {
    val color = us1.b(composer).a.h
    return cna.t(modifier, mb5(color, 0))
}

/**
 * The scale and offset come from the erase mask state, so the result changes when either changes;
 * isInsideBitmap relies on this mapping to test bounds against the bitmap's pixel size.
 */
fun toBitmapCoordinates(position: Long, state: EraseMaskState): Long {
    val scale = state.displayTransform.h()
    // A scale of zero or less leaves the position as given rather than feeding it to the ec6
    // calls.
    if (scale <= 0.0f) {
        return position
    }
    return ec6.h(ec6.c(position, scale), (state.offsetState.value as ec6).a)
}

/**
 * The map is pre-sized to the bundle's entry count, and every key is copied with its raw value, so
 * a key stored with a null value appears in the result with null.
 */
fun bundleToMap(bundle: Bundle): tk5 {
    val size = bundle.size()
    val map = tk5(size)
    for (key in bundle.keySet()) {
        map.put(key, bundle.get(key))
    }
    return map.c()
}

/**
 * Builds one closed contour: the first cubic's start point (points 0 and 1) becomes the moveTo,
 * then every cubic, including the first, adds a cubicTo with control points 2 to 5 ending at its
 * anchor1 fields. An empty cubic list yields a path that only receives close().
 */
fun toPath(polygon: st7): Path {
    val path = Path()
    val cubics = polygon.cubics
    // Rewind runs on a freshly created Path, so the result never carries state from earlier calls.
    path.rewind()
    val count = cubics.size
    // Int flag, 1 until the first moveTo is emitted; later cubics only continue from the previous
    // end point.
    var first = 1
    for (index in 0 until count) {
        val cubic = cubics.get(index) as ks1
        if (first != 0) {
            val points = cubic.points
            path.moveTo(points[0], points[1])
            first = 0
        }
        val points = cubic.points
        path.cubicTo(points[2], points[3], points[4], points[5], cubic.anchor1X, cubic.anchor1Y)
    }
    path.close()
    return path
}

/**
 * The mapping follows the declaration order of AssetCategory, so adding or reordering its
 * constants changes which storage kind a category gets.
 */
fun toStoragePathKind(category: AssetCategory): StoragePathKind? {
    return when (category.ordinal) {
        0 -> StoragePathKind.PRESETS
        1 -> StoragePathKind.FILTERS
        2 -> StoragePathKind.SKIES
        // These three categories have no storage path kind; ordinals above 5 also yield null, but
        // only after the vp0.g() call.
        3, 4, 5 -> null
        else -> {
            vp0.g()
            null
        }
    }
}

fun orbiterOffsetToString(i: Int): String {
    return "OrbiterOffsetType(value=$i)"
}

/**
 * Caps the string at 127 characters; for example, a 200-character value returns its first 127
 * characters, and shorter values return the same instance.
 */
fun limitLength(value: String): String {
    if (value.length <= 127) {
        return value
    }
    return value.substring(0, 127)
}

/**
 * Grows by half plus one until the request fits: old 10, min 12 gives 10 + 5 + 1 = 16. If that is
 * still short, it jumps to twice the highest power of two below min: old 10, min 40 gives
 * highestOneBit(39) = 32, shifted to 64.
 */
fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
    if (minCapacity >= 0) {
        if (minCapacity <= oldCapacity) {
            return oldCapacity
        }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        // An int overflow in either growth step turns the value negative, so it is clamped to
        // Int.MAX_VALUE.
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }
    // A negative minimum means the requested size already overflowed int; this is reported through
    // vp0.k and 0 is returned.
    vp0.k("cannot store more than Integer.MAX_VALUE elements")
    return 0
}

@Throws(GeneralSecurityException::class)
fun keyMaterialTypeToInt(type: eb?): Int {
    return when {
        type === eb.w -> 1
        type === eb.x -> 2
        type === eb.y -> 3
        type === eb.z -> 4
        type === eb.M -> 5
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: " + type.toString())
    }
}

@Throws(GeneralSecurityException::class)
fun outputPrefixTypeToInt(type: m2b): Int {
    if (type == m2b.b) {
        return 1
    }
    return when {
        type === m2b.c -> 2
        type === m2b.d -> 3
        type === m2b.e -> 4
        type === m2b.f -> 5
        type === m2b.g -> 6
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: " + type.toString())
    }
}

@Throws(GeneralSecurityException::class)
fun keyMaterialTypeFromInt(value: Int): eb {
    return when (pnb.a[hn1.C(value)]) {
        1 -> eb.w
        2 -> eb.x
        3 -> eb.y
        4 -> eb.z
        5 -> eb.M
        6 -> throw GeneralSecurityException("Unknown KeyMaterialType: " + k79.H(value))
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: " + k79.H(value))
    }
}

@Throws(GeneralSecurityException::class)
fun outputPrefixFor(type: m2b?, idRequirement: Int?): pna? {
    if (type === m2b.e) {
        if (idRequirement == null) {
            return omb.a
        }
        // Returns null after the d04.n call, so callers receive null only for m2b.e paired with an
        // id.
        d04.n("RAW output prefix type cannot have an id requirement")
        return null
    }
    if (idRequirement == null) {
        throw GeneralSecurityException(k79.w("idRequirement must be non-null for ", type.toString(), " type"))
    }
    if (type === m2b.c) {
        return omb.b(idRequirement)
    }
    if (type !== m2b.d && type !== m2b.f) {
        throw GeneralSecurityException("Unknown OutputPrefixType: " + type.toString())
    }
    return omb.a(idRequirement)
}

/**
 * Parses the proto bytes and rebuilds a key from three fields, with the second field converted by
 * outputPrefixTypeFromInt. If the registry's map has no entry for the key's string field, the key
 * is wrapped in slb; otherwise the registry converts it. serializeKeyset unwraps slb directly, so
 * wrapped keys survive a round trip without the registry.
 */
fun parseKeyset(serialized: ByteArray): i2b {
    val keyset: vvb = try {
        vvb.v(serialized, awa.a)
    } catch (e: IOException) {
        // Parse failures are rethrown as GeneralSecurityException, so callers handle one exception
        // type for both malformed bytes and unknown prefix codes.
        throw GeneralSecurityException("Failed to parse proto", e)
    }
    val registry = jmb.b
    val key = wi7.c0(keyset.C(), outputPrefixTypeFromInt(keyset.A()), keyset.B())
    if (!(registry.a.get() as unb).d.containsKey(key.c as String)) {
        return slb(key)
    }
    return registry.b(key)
}

@Throws(GeneralSecurityException::class)
fun outputPrefixTypeFromInt(value: Int): m2b {
    return when (pnb.b[hn1.C(value)]) {
        1 -> m2b.b
        2 -> m2b.c
        3 -> m2b.d
        4 -> m2b.e
        5 -> m2b.f
        6 -> m2b.g
        7 -> throw GeneralSecurityException("Unknown OutputPrefixType: " + k79.I(value))
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: " + k79.I(value))
    }
}

@Throws(GeneralSecurityException::class)
fun serializeKeyset(handle: i2b): ByteArray {
    // Handles created by parseKeyset for unregistered keys already hold the key, so the registry
    // is asked only for other handles.
    val key: wi7 = if (handle is slb) {
        handle.a
    } else {
        jmb.b.a(handle)
    }
    val builder = vvb.t()
    builder.g(key.c as String)
    builder.i(key.b as ova)
    // The prefix type is written as its int code; an m2b value outside the six known constants
    // throws here before any bytes are produced.
    builder.j(outputPrefixTypeToInt(key.d as m2b))
    return (builder.c() as vvb).c()
}

/**
 * Emits a box filling its space, aligned at (0, -0.4) vertically above center, holding a column:
 * the space image, a 12 spacer, the spaces title, a 12 spacer, the empty-state body text, a 32
 * spacer and the empty-state image.
 */
fun PortfolioSpacesContent(composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(1923202742)
    if (fm.U(changed and 1, changed != 0)) {
        val fill = androidx.compose.foundation.layout.b.c
        val boxPolicy = yl0.d(wh0(0.0f, -0.4f), false)
        val boxHash = java.lang.Long.hashCode(fm.T)
        val boxLocals = fm.l()
        val boxModifier = cna.B(fm, fill)
        // For each layout node, the policy, locals, hash and modifier are set in a fixed order
        // after the node is created or reused; the column below repeats the same order.
        fm.i0()
        val inserting = fm.S
        val constructor = LayoutNode.p0
        if (inserting) {
            fm.k(constructor)
        } else {
            fm.r0()
        }
        val setPolicy = do0.q
        do4.Q(fm, boxPolicy, setPolicy)
        val setLocals = do0.i
        do4.Q(fm, boxLocals, setLocals)
        val setHash = do0.v
        do4.Q(fm, boxHash, setHash)
        do4.M(fm)
        val setModifier = do0.g
        do4.Q(fm, boxModifier, setModifier)
        val base = fw5.a
        val columnModifier = xx1.A(base, 8.0f)
        val horizontal = vj2.M
        val columnPolicy = c81.a(kz.c, horizontal, fm, 48)
        val columnHash = java.lang.Long.hashCode(fm.T)
        val columnLocals = fm.l()
        val columnMaterialized = cna.B(fm, columnModifier)
        fm.i0()
        if (fm.S) {
            fm.k(constructor)
        } else {
            fm.r0()
        }
        do4.Q(fm, columnPolicy, setPolicy)
        do4.Q(fm, columnLocals, setLocals)
        ic1.r(columnHash, fm, setHash, fm)
        do4.Q(fm, columnMaterialized, setModifier)
        d34.b(iu4.N(R.drawable.portfolio_space, fm, 0), "Space", null, us1.b(fm).a.E.d, fm, 56, 4)
        co4.e(fm, androidx.compose.foundation.layout.b.h(base, 12.0f))
        val titleStyle = us1.b(fm).b.h
        val titleColor = us1.b(fm).a.D.a
        qf9.d(ju4.k0(fm, R.string.spaces), null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, fm, 0, 0, 131066)
        co4.e(fm, androidx.compose.foundation.layout.b.h(base, 12.0f))
        val bodyStyle = us1.b(fm).b.l
        // The body text uses the title's theme color passed with 0.8f through a71.b, so both texts
        // follow the same theme entry.
        val bodyColor = a71.b(us1.b(fm).a.D.a, 0.8f)
        qf9.d(ju4.k0(fm, R.string.spaces_empty), null, bodyColor, 0L, null, 0L, null, ub9(3), 0L, 0, false, 0, 0,
            null, bodyStyle, fm, 0, 0, 130042)
        co4.e(fm, androidx.compose.foundation.layout.b.h(base, 32.0f))
        rpa.g(iu4.N(R.drawable.portfolio_empty_state, fm, 0), null, null, null, null, 0.0f, null, fm, 56, 124)
        // These two closing calls pair with the column and the box opened above, innermost first;
        // adding or removing a node needs a matching change here.
        fm.q(true)
        fm.q(true)
    } else {
        fm.X()
    }
    // The object stored here is built from the same changed value, so this content can be run
    // again without its caller.
    val restartScope = fm.u()
    if (restartScope != null) {
        restartScope.d = fr6(changed)
    }
}

/**
 * The size argument is replaced by 50.0f whenever the body runs; the value stored for a later
 * rerun is 50.0f then, and the caller's size only when the body is skipped.
 */
fun ExpiredLabel(isExpired: Boolean?, size: Float, composer: Composer, changed: Int) {
    var labelSize = size
    val fm = composer as fm3
    fm.g0(1805940950)
    // The isExpired slot gets 4 or 2 from the composer check, and 0x30 is always added for the
    // size slot. With changed 0, an unchanged flag gives 2 | 0x30 = 50, and 50 and 0x13 = 18, so
    // the body is skipped; a changed flag gives 52, which masks to 16, so it runs.
    val dirty = (if (fm.f(isExpired)) 4 else 2) or changed or 0x30
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        labelSize = 50.0f
        // A null flag emits nothing and returns after storing its own rerun object, so the shared
        // one at the end is not reached on this path.
        if (isExpired == null) {
            val restartScope = fm.u()
            if (restartScope != null) {
                restartScope.d = nb5(isExpired, 50.0f, changed, 0)
            }
            return
        }
        cna.c(isExpired, null, fq2.c(null, 3), fq2.d(null, 3), null, fp1.R(-1036627026, sb1(50.0f, 2), fm), fm,
            (dirty and 0xe) or 0x30d80, 18)
    } else {
        fm.X()
    }
    val restartScope = fm.u() ?: return
    restartScope.d = nb5(isExpired, labelSize, changed, 1)
}

/**
 * Lays out vertical pages. Each argument gets a three-bit dirty slot, and those slots decide
 * whether the body runs at all and which remembered objects are rebuilt: the item provider lambda,
 * the coroutine scope, the measure policy, the semantics state and the scroll connection.
 */
fun PagerLayout(
    state: p45,
    itemProvider: n45,
    modifier: Modifier,
    contentPadding: yi6,
    flingBehavior: x93,
    userScrollEnabled: Boolean,
    overscrollEffect: bi6,
    pageSpacing: Float,
    secondSpacing: Float,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val orientation = wg6.Vertical
    val fm = composer as fm3
    fm.g0(-1904835166)
    // Slot values: 4 means changed, 2 means unchanged, and 0 means the composer check runs. Each
    // later parameter takes the next slot three bits up; the Int 0 and false checks stand in the
    // slots of two arguments this signature does not take.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (fm.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    val unchangedBit = 16
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.d(0)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Flag 0x200 in changed picks which of two composer checks compares the item provider.
        dirty = dirty or (if (if ((changed and 0x200) == 0) fm.f(itemProvider) else fm.h(itemProvider)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fm.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (fm.f(contentPadding)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (fm.g(false)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (fm.f(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (fm.g(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (fm.f(overscrollEffect)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (fm.c(pageSpacing)) 536870912 else 268435456) else dirty
    val dirtySpacing = if ((changed1 and 6) == 0) {
        changed1 or (if (fm.c(secondSpacing)) 4 else 2)
    } else {
        changed1
    }
    // unchangedBit is the value 16 for the content slot, named for the unchanged case of the
    // second changed word.
    val dirty1 = if ((changed1 and 0x30) == 0) dirtySpacing or (if (fm.h(content)) 32 else unchangedBit) else dirtySpacing
    // 306783378 is 2 shifted into each of the ten slots (2 + 16 + 128 + ... + 268435456), so the
    // body is skipped only when every slot reads unchanged, bit 0 is clear, and the second word's
    // two slots also read unchanged.
    if (fm.U(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        fm.Z()
        if ((changed and 1) != 0 && !fm.B()) {
            fm.X()
        }
        fm.r()
        val stateBits = dirtyAll and 0xe
        val contentBits = (dirty1 and 0x70) or stateBits
        val currentContent = hw4.L(content, fm)
        // Slot test used throughout: for slot value 4, the result is true at once; for 2, 2 xor 6
        // = 4 is not above 4, so it is false without a check; for 0, 0 xor 6 = 6 is above 4, so
        // the composer check decides.
        val providerChanged = ((contentBits and 0xe) xor 6) > 4 && fm.f(state) || (contentBits and 6) == 4
        var provider = fm.P()
        val empty = kd1.a
        // The provider is rebuilt when state or content changed, or on the first pass when the
        // slot still holds the empty marker.
        if (providerChanged || provider === empty) {
            val policy = d73.M
            val contentState = hw4.w(policy, ho(currentContent, 10))
            val providerState = hw4.w(policy, gx2(25, contentState, state))
            provider = c05(0, providerState, qt8::class.java, "value", "getValue()Ljava/lang/Object;", 3)
            fm.o0(provider)
        }
        val itemProviderLambda = provider as zs4
        var scopeSlot = fm.P()
        if (scopeSlot === empty) {
            scopeSlot = fp1.B(EmptyCoroutineContext, fm)
            fm.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as un1
        val localValue = fm.j(ze1.g) as kt3
        val shifted6 = dirtyAll shr 6
        val shifted12 = dirtyAll shr 12
        // Moves each needed slot to a new position so the tests below can use fixed masks. The
        // contentPadding slot moves from bits 13-15 to 7-9, the false slot from 16-18 to 10-12,
        // the Int 0 slot from 4-6 to 13-15, pageSpacing from 28-30 to 16-18, secondSpacing from
        // the second word's bits 1-3 to 19-21, and itemProvider from 7-9 to 25-27.
        val policyBits = (shifted6 and 0x1c00) or ((shifted6 and 0x380) or stateBits) or ((dirtyAll shl 9) and 0xe000) or
            (shifted12 and 0x70000) or ((dirty1 shl 18) and 0x380000) or ((dirtyAll shl 18) and 0xe000000)
        val stateOrProviderChanged =
            (((policyBits and 0xe) xor 6) > 4 && fm.f(state) || (policyBits and 6) == 4) or fm.f(itemProviderLambda)
        val layoutKeysChanged =
            (((policyBits and 0x380) xor 0x180) > 256 && fm.f(contentPadding) || (policyBits and 0x180) == 256) or
                stateOrProviderChanged or
                (((policyBits and 0x1c00) xor 0xc00) > 2048 && fm.g(false) || (policyBits and 0xc00) == 2048) or
                (((policyBits and 0xe000) xor 0x6000) > 16384 && fm.d(0) || (policyBits and 0x6000) == 16384) or
                (((policyBits and 0x70000) xor 0x30000) > 131072 && fm.c(pageSpacing) || (policyBits and 0x30000) == 131072) or
                (((policyBits and 0x380000) xor 0x180000) > 1048576 && fm.c(secondSpacing) || (policyBits and 0x180000) == 1048576)
        val measureChanged =
            (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && fm.f(itemProvider) || (policyBits and 0x6000000) == 67108864) or
                layoutKeysChanged or
                // Any change of the composition local read above also rebuilds the measure policy,
                // even when every argument is unchanged.
                fm.f(localValue)
        var measureSlot = fm.P()
        if (measureChanged || measureSlot === empty) {
            measureSlot = h45(state, itemProvider, itemProviderLambda, contentPadding, pageSpacing, coroutineScope, localValue)
            fm.o0(measureSlot)
        }
        val measurePolicy = measureSlot as z15
        // The false slot moves from bits 16-18 down to 4-6 so it sits beside the state slot.
        val semanticsBits = (shifted12 and 0x70) or stateBits
        val semanticsStateChanged = ((semanticsBits and 0xe) xor 6) > 4 && fm.f(state) || (semanticsBits and 6) == 4
        val semanticsChanged =
            (((semanticsBits and 0x70) xor 0x30) > 32 && fm.g(false) || (semanticsBits and 0x30) == 32) or semanticsStateChanged
        var semanticsSlot = fm.P()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = m45(state)
            fm.o0(semanticsSlot)
        }
        val semanticState = semanticsSlot as m45
        val scrollModifier: Modifier
        // Each branch opens its own group with a different key, so switching userScrollEnabled
        // between runs does not reuse the other branch's remembered connection.
        if (userScrollEnabled) {
            fm.e0(-1834596342)
            val connectionChanged = (stateBits xor 6) > 4 && fm.f(state) || (dirtyAll and 6) == 4
            var connection = fm.P()
            if (connectionChanged || connection === empty) {
                connection = u35(state)
                fm.o0(connection)
            }
            scrollModifier = rb6.F(connection as u35, state.k, orientation)
            fm.q(false)
        } else {
            fm.e0(-1834291488)
            fm.q(false)
            scrollModifier = fw5.a
        }
        // The modifier chain order matters: the caller's modifier, then the state's two modifiers,
        // then semantics, then scroll, then the remaining state-driven wrappers; moving scroll
        // before semantics changes which node receives it.
        uu4.a(itemProviderLambda,
            pl0.l0(ms7.a0(wja.C(modifier.then(state.i).then(state.j), itemProviderLambda, semanticState, orientation,
                userScrollEnabled).then(scrollModifier), state.t), state, orientation, overscrollEffect, userScrollEnabled,
                false, flingBehavior, state.r, null), state.m, measurePolicy, fm, 0)
    } else {
        fm.X()
    }
    val restartScope = fm.u()
    if (restartScope != null) {
        restartScope.d = a45(state, itemProvider, modifier, contentPadding, flingBehavior, userScrollEnabled,
            overscrollEffect, pageSpacing, secondSpacing, content, changed, changed1)
    }
}

/**
 * When the caller passes no view model, one is obtained from the current ViewModelStoreOwner. It
 * then emits a padded, full-size box holding two children built from that view model.
 */
fun SpacesPanel(viewModel: LoginViewModel?, composer: Composer, changed: Int) {
    var panelViewModel = viewModel
    val fm = composer as fm3
    fm.g0(746085937)
    // The view model slot is always marked 2, so (dirty and 3) != 2 is true exactly when bit 1 of
    // changed is set.
    val dirty = changed or 2
    if (fm.U(dirty and 1, (dirty and 3) != 2)) {
        fm.Z()
        if ((changed and 1) != 0 && !fm.B()) {
            fm.X()
        } else {
            val current: ViewModelStoreOwner? = LocalViewModelStoreOwner.getCurrent(fm,
                LocalViewModelStoreOwner.`$stable`)
            if (current == null) {
                // Without an owner, the message is reported and the function returns before any
                // node or rerun object is created.
                vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory: ViewModelProvider.Factory =
                wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), fm)
            val extras: CreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
            panelViewModel = ViewModelKt.viewModel(LoginViewModel::class, current, null, factory, extras, fm, 0, 0)
                as LoginViewModel
        }
        val resolved = panelViewModel
        fm.r()
        val modifier = xfb.u(xfb.v(androidx.compose.foundation.layout.b.c), mt7.b(10.0f))
        val boxPolicy = yl0.d(vj2.b, false)
        val boxHash = java.lang.Long.hashCode(fm.T)
        val boxLocals = fm.l()
        val boxModifier = cna.B(fm, modifier)
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, boxPolicy, do0.q)
        do4.Q(fm, boxLocals, do0.i)
        do4.Q(fm, boxHash, do0.v)
        do4.M(fm)
        do4.Q(fm, boxModifier, do0.g)
        // Remembered only while the slot is empty, so the same et6(3) instance is passed on every
        // later run.
        var onEvent = fm.P()
        if (onEvent === kd1.a) {
            onEvent = et6(3)
            fm.o0(onEvent)
        }
        op2.a(resolved, onEvent as Function1<*, *>, pl0.h(1296319556), fm, 440)
        val panelModifier = androidx.compose.foundation.layout.b.m(fw5.a, 219.0f)
        val alignment = vj2.f
        // The second child is placed by cm0.a's alignment call and gets 52 as the second of two
        // offset values through pl0.f0.
        xq5.a(pl0.f0(0.0f, 52.0f, 1, cm0.a.a(panelModifier, alignment)), resolved, fm, 64)
        fm.q(true)
        panelViewModel = resolved
    } else {
        fm.X()
    }
    val restartScope = fm.u()
    if (restartScope != null) {
        restartScope.d = rt6(panelViewModel, changed, 0)
    }
}

/**
 * Resolves its view model the same way as SpacesPanel. It then emits a column with a header row
 * holding a close button and, only when the spaces list is non-empty, a title; below it comes the
 * item list, whose content lambda captures the view model and the context.
 */
fun SpaceDialog(viewModel: CoroutineScope2Holder?, composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(-1277913234)
    val dirty = changed or 2
    val resolved: CoroutineScope2Holder?
    if (fm.U(dirty and 1, (dirty and 3) != 2)) {
        fm.Z()
        if ((changed and 1) != 0 && !fm.B()) {
            fm.X()
            resolved = viewModel
        } else {
            val current: ViewModelStoreOwner? = LocalViewModelStoreOwner.getCurrent(fm,
                LocalViewModelStoreOwner.`$stable`)
            if (current == null) {
                vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory: ViewModelProvider.Factory =
                wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), fm)
            val extras: CreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
            resolved = ViewModelKt.viewModel(CoroutineScope2Holder::class, current, null, factory, extras, fm, 0, 0)
                as CoroutineScope2Holder
        }
        fm.r()
        val context = fm.j(LocalContext) as Context
        val controller = hc5.b(fm)
        val background = kgb.v(androidx.compose.foundation.layout.b.c, us1.b(fm).a.r, kgb.l)
        val insetsHolders: WeakHashMap<*, *> = uea.y
        val columnModifier = xx1.z(background, ms7.U(d53.i(fm).l, fm))
        val columnPolicy = c81.a(kz.c, vj2.z, fm, 0)
        val columnHash = java.lang.Long.hashCode(fm.T)
        val columnLocals = fm.l()
        val columnMaterialized = cna.B(fm, columnModifier)
        fm.i0()
        val inserting = fm.S
        val constructor = LayoutNode.p0
        if (inserting) {
            fm.k(constructor)
        } else {
            fm.r0()
        }
        val setPolicy = do0.q
        do4.Q(fm, columnPolicy, setPolicy)
        val setLocals = do0.i
        do4.Q(fm, columnLocals, setLocals)
        val setHash = do0.v
        do4.Q(fm, columnHash, setHash)
        do4.M(fm)
        val setModifier = do0.g
        do4.Q(fm, columnMaterialized, setModifier)
        val base = fw5.a
        co4.e(fm, androidx.compose.foundation.layout.b.h(base, 8.0f))
        val headerModifier = xx1.C(12.0f, 0.0f, 2, androidx.compose.foundation.layout.b.f(base, 1.0f))
        val headerPolicy = yl0.d(vj2.b, false)
        val headerHash = java.lang.Long.hashCode(fm.T)
        val headerLocals = fm.l()
        val headerMaterialized = cna.B(fm, headerModifier)
        fm.i0()
        if (fm.S) {
            fm.k(constructor)
        } else {
            fm.r0()
        }
        do4.Q(fm, headerPolicy, setPolicy)
        do4.Q(fm, headerLocals, setLocals)
        ic1.r(headerHash, fm, setHash, fm)
        do4.Q(fm, headerMaterialized, setModifier)
        val closeAlignment = vj2.e
        val boxScope = cm0.a
        val closeModifier = boxScope.a(base, closeAlignment)
        val tooltipPosition = gn9.BELOW
        // The close button's content lambda captures the controller read above, so the controller
        // is obtained before the header node is built.
        do4.m(R.string.close, 3120, 0, fp1.R(-1071693964, e06(controller, 14), fm), tooltipPosition, fm, closeModifier)
        // The !! holds because both branches above assign resolved, and the owner-less path has
        // already returned.
        val spaces = resolved!!.spaces.value as List<*>?
        if (spaces != null && !spaces.isEmpty()) {
            fm.e0(-1056675356)
            val titleStyle = us1.b(fm).b.k
            val titleColor = us1.b(fm).a.D.a
            qf9.d(ju4.k0(fm, R.string.spaces), boxScope.a(base, vj2.f), titleColor, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, fm, 0, 0, 131064)
            fm.q(false)
        } else {
            fm.e0(-1056396232)
            fm.q(false)
        }
        fm.q(true)
        co4.e(fm, androidx.compose.foundation.layout.b.h(base, 16.0f))
        mt4.b(resolved.items, false, false, fp1.R(-596551795, wz4(27, resolved, context), fm), fm, 3456, 2)
        fm.q(true)
    } else {
        fm.X()
        resolved = viewModel
    }
    val restartScope = fm.u()
    if (restartScope != null) {
        restartScope.d = e06(resolved, changed, 15)
    }
}

/**
 * Emits a full-width clickable row with a switch and a label. The click lambda is rebuilt only
 * when checked or the callback is marked changed, and the switch colors fall back to theme
 * defaults slot by slot.
 */
fun EmailOptInSwitch(checked: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(908955396)
    val dirty = (if (fm.g(checked)) 4 else 2) or changed or (if (fm.h(onCheckedChange)) 32 else 16)
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val vertical = vj2.w
        val base = fw5.a
        val rowModifier = androidx.compose.foundation.layout.b.f(base, 1.0f)
        val checkedBits = dirty and 0xe
        // Uses the plain compare against 4 and 32 (known changed) instead of the three-way slot
        // test, so an uncertain slot does not trigger a rebuild here.
        val clickChanged = (if (checkedBits == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var onClick = fm.P()
        if (clickChanged != 0 || onClick === kd1.a) {
            onClick = di7(onCheckedChange, checked, 0)
            fm.o0(onClick)
        }
        val clickableModifier = fp1.W(kj.B(rowModifier, onClick as Function0<*>, null, false, null, null, 0.0f, fm, 6, 510),
            checked, onCheckedChange)
        val rowPolicy = bu7.a(kz.a, vertical, fm, 48)
        val rowHash = java.lang.Long.hashCode(fm.T)
        val rowLocals = fm.l()
        val rowMaterialized = cna.B(fm, clickableModifier)
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, rowPolicy, do0.q)
        do4.Q(fm, rowLocals, do0.i)
        do4.Q(fm, rowHash, do0.v)
        do4.M(fm)
        do4.Q(fm, rowMaterialized, do0.g)
        val accent = us1.b(fm).a.d
        val accentBorder = us1.b(fm).a.d
        val surface = us1.b(fm).a.r
        val clear = a71.g
        val defaults = rpa.B((fm.j(xn5.a) as vn5).a)
        val unset = a71.f
        // 16L marks a color that was not given, so the default from the theme is used
        val accentCompare = if (accent < 16L) -1 else if (accent == 16L) 0 else 1
        val clearCompare = if (clear < 16L) -1 else if (clear == 16L) 0 else 1
        // Thirteen color slots, each taking the given color unless it equals 16L, in which case
        // the matching defaults entry is used; only whether each compare is zero matters, not its
        // sign.
        uya.c(checked, false, m11(
            if (surface != 16L) surface else defaults.a,
            if (unset != 16L) unset else defaults.b,
            if (accentCompare != 0) accent else defaults.c,
            if (unset != 16L) unset else defaults.d,
            if (clearCompare != 0) clear else defaults.e,
            if (unset != 16L) unset else defaults.f,
            if (clearCompare != 0) clear else defaults.g,
            if (accentCompare != 0) accent else defaults.h,
            if (accentBorder == 16L) defaults.i else accentBorder,
            if (clearCompare != 0) clear else defaults.j,
            if (clearCompare != 0) clear else defaults.k,
            if (clearCompare == 0) defaults.l else clear,
            if (surface == 16L) defaults.m else surface,
        ), fm, checkedBits or 0x1b0)
        co4.e(fm, androidx.compose.foundation.layout.b.u(base, 16.0f))
        val text = ju4.k0(fm, R.string.receive_emails_text)
        val textStyle = us1.b(fm).b.m
        val textColor = a71.b(us1.b(fm).a.D.a, 0.7f)
        qf9.d(text, androidx.compose.foundation.layout.b.f(base, 1.0f), textColor, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, textStyle, fm, 48, 0, 131064)
        fm.q(true)
    } else {
        fm.X()
    }
    val restartScope = fm.u()
    if (restartScope != null) {
        restartScope.d = hc0(checked, onCheckedChange, changed, 3)
    }
}

/**
 * Waits on the Main pass for an event whose d field has either of bits 0x02 or 0x40 set and whose
 * every change passes uu4.n, then returns the first change. Events that fail either test are
 * dropped, and the loop waits for the next one.
 */
suspend fun awaitMainResult(scope: f59): Any? {
    while (true) {
        val event = scope.a(c27.Main) as b27
        val changes = event.a
        if ((event.d and 0x42) != 0) {
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    return changes.get(0)
                }
                if (!uu4.n(changes.get(index) as i27)) {
                    break
                }
                index++
            }
        }
    }
}

/**
 * Checks its cases in order: an override on a periodic item, then backoff, then periodic timing,
 * and finally one-time work. For example, linear backoff with delay 10000 and attempt 3 gives
 * lastRun + 30000, while exponential gives scalb(10000, 2) = 40000.
 */
fun calculateNextRunTime(
    backedOff: Boolean,
    attempt: Int,
    policy: tc0,
    delay: Long,
    lastRun: Long,
    generation: Int,
    periodic: Boolean,
    initialDelay: Long,
    flex: Long,
    interval: Long,
    override: Long,
): Long {
    // An override counts only for periodic items; for others it is ignored and the later rules
    // apply.
    if (override != Long.MAX_VALUE && periodic) {
        if (generation != 0) {
            // never earlier than 15 minutes after the last run
            val earliest = lastRun + 900000L
            if (override < earliest) {
                return earliest
            }
        }
        return override
    }
    if (backedOff) {
        val backoff: Long = if (policy == tc0.LINEAR) {
            delay * attempt
        } else {
            Math.scalb(delay.toFloat(), attempt - 1).toLong()
        }
        // backoff is capped at five hours
        return lastRun + (if (backoff > 18000000L) 18000000L else backoff)
    }
    // For the first generation, a flex shorter than the interval pushes the run to the end of the
    // period: interval 3600000 and flex 900000 give next + 2700000.
    if (periodic) {
        val next: Long = if (generation == 0) {
            lastRun + initialDelay
        } else {
            lastRun + interval
        }
        if (flex != interval && generation == 0) {
            return interval - flex + next
        }
        return next
    }
    // A lastRun of -1 for one-time work yields Long.MAX_VALUE, which no real time reaches.
    if (lastRun == -1L) {
        return Long.MAX_VALUE
    }
    return lastRun + initialDelay
}

/**
 * The point unpacks as two floats, x from the high 32 bits and y from the low 32. Bounds are
 * inclusive, so x equal to the bitmap width still counts as inside. A disabled state or a missing
 * bitmap always gives false.
 */
fun isInsideBitmap(position: Long, disabled: Boolean, state: EraseMaskState): Boolean {
    val bitmap = state.bitmap.value as Bitmap?
    if (!disabled && bitmap != null) {
        val point = toBitmapCoordinates(position, state)
        val width = bitmap.width.toFloat()
        val x = java.lang.Float.intBitsToFloat((point shr 32).toInt())
        if (0.0f <= x && x <= width) {
            val height = bitmap.height.toFloat()
            val y = java.lang.Float.intBitsToFloat((point and 0xffffffffL).toInt())
            if (0.0f <= y && y <= height) {
                return true
            }
        }
    }
    return false
}

/**
 * Only the first count entries are read, so count must not exceed elements.size; the scan reports
 * only the first null index and then stops.
 */
fun checkNotNullElements(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            r71.d(oa6.j(index, "at index "))
            break
        }
    }
}

/**
 * Walks up from the view itself through the parents returned by do4.x and stops at the first
 * parent that is not a View, returning null if no level carries the tag.
 */
fun findSavedStateOwner(view: View): uw7? {
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
        val owner = if (tag is uw7) tag else null
        if (owner != null) {
            return owner
        }
        val parent = do4.x(current)
        current = if (parent is View) parent else null
    }
    return null
}

/**
 * Reads twice with opposite defaults to tell a missing key from a stored Integer.MIN_VALUE. A
 * stored MIN_VALUE reads MIN_VALUE both times and is returned; a missing key reads MIN_VALUE and
 * then MAX_VALUE, so it throws after reporting the key.
 */
fun getRequiredInt(key: String, bundle: Bundle): Int {
    val value = bundle.getInt(key, Integer.MIN_VALUE)
    if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
        ro4.u(key)
        throw NullPointerException()
    }
    return value
}

/**
 * A key stored with a null value is treated like a missing one and gives the default.
 */
fun valueOrDefault(store: v16, key: j67<*>, defaultValue: Serializable?): Any? {
    val value = store.get(key)
    if (value == null) {
        return defaultValue
    }
    return value
}

fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    val nested = bundle.getBundle(key)
    if (nested == null) {
        ro4.u(key)
        throw NullPointerException()
    }
    return nested
}

fun parseUriIndices(uri: String?): IntArray {
    val indices = IntArray(4)
    if (TextUtils.isEmpty(uri)) {
        indices[0] = -1
        return indices
    }
    val text = uri!!
    var length = text.length
    val fragmentIndex = text.indexOf('#')
    if (fragmentIndex != -1) {
        length = fragmentIndex
    }
    var queryIndex = text.indexOf('?')
    if (queryIndex == -1 || queryIndex > length) {
        queryIndex = length
    }
    val slashIndex = text.indexOf('/')
    val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
    var schemeColon = text.indexOf(':')
    if (schemeColon > schemeLimit) {
        schemeColon = -1
    }
    val secondSlash = schemeColon + 2
    var pathStart: Int
    // Two slashes right after the colon, or at index 0 when there is no scheme, mark an authority,
    // so the path starts at the next slash after it, or at the query when there is none.
    if (secondSlash < queryIndex && text[schemeColon + 1] == '/' && text[secondSlash] == '/') {
        pathStart = text.indexOf('/', schemeColon + 3)
        if (pathStart == -1 || pathStart > queryIndex) {
            pathStart = queryIndex
        }
    } else {
        pathStart = schemeColon + 1
    }
    indices[0] = schemeColon
    indices[1] = pathStart
    indices[2] = queryIndex
    indices[3] = length
    return indices
}

fun hasSpan(spanned: Spanned, type: Class<*>?): Boolean {
    return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
}

fun isLookaheadRoot(node: LayoutNode): Boolean {
    if (node.lookaheadRoot != null) {
        val parent = node.parent
        if ((if (parent != null) parent.lookaheadRoot else null) == null || node.layoutDelegate.detachedFromParentLookaheadPass) {
            return true
        }
    }
    return false
}

fun readMetadata(mapped: MappedByteBuffer): bv5? {
    val buffer = mapped.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)
    (buffer as Buffer).position(buffer.position() + 4)
    val tableCount = buffer.getShort().toInt() and 0xffff
    if (tableCount <= 100) {
        (buffer as Buffer).position(buffer.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var metaOffset = -1L
        // find the 'meta' table
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L
                break
            }
            val tag = buffer.getInt()
            (buffer as Buffer).position(buffer.position() + 4)
            metaOffset = buffer.getInt().toLong() and 0xffffffffL
            (buffer as Buffer).position(buffer.position() + 4)
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            val skip = (metaOffset - buffer.position()).toInt()
            (buffer as Buffer).position(buffer.position() + skip)
            (buffer as Buffer).position(buffer.position() + 12)
            val entryCount = buffer.getInt().toLong() and 0xffffffffL
            // look for the 'Emji' or 'emji' entry
            while (entryIndex < entryCount) {
                val tag = buffer.getInt()
                val dataOffset = buffer.getInt().toLong() and 0xffffffffL
                buffer.getInt()
                if (1164798569 != tag && 1701669481 != tag) {
                    entryIndex++
                    continue
                }
                (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                val list = bv5()
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = buffer.getInt(buffer.position())
                val root = buffer.position() + rootOffset
                list.d = buffer
                list.a = root
                val vtable = root - buffer.getInt(root)
                list.b = vtable
                list.c = (list.d as ByteBuffer).getShort(vtable)
                return list
            }
        }
        wt2.g("Cannot read metadata.")
        return null
    }
    wt2.g("Cannot read metadata.")
    return null
}

@Throws(IOException::class)
fun readFully(reader: Reader): String {
    val writer = StringWriter()
    val chunk = CharArray(8192)
    var read = reader.read(chunk)
    while (read >= 0) {
        writer.write(chunk, 0, read)
        read = reader.read(chunk)
    }
    return writer.toString()
}

/**
 * Edits the builder in place between start and end, keeping a leading slash at start. A "."
 * segment is deleted; a ".." segment is deleted with the segment before it, but never before the
 * offset. For example, "/a/b/../c" becomes "/a/c", and limit shrinks by each deleted length so
 * later scans stop at the right place.
 */
fun removeDotSegments(builder: StringBuilder, start: Int, end: Int): String {
    var offset = start
    var limit = end
    if (offset >= limit) {
        return builder.toString()
    }
    if (builder[offset] == '/') {
        offset++
    }
    var index = offset
    var segmentStart = index
    while (index <= limit) {
        val nextSegmentStart: Int
        if (index == limit) {
            nextSegmentStart = index
        } else {
            if (builder[index] != '/') {
                index++
                continue
            }
            nextSegmentStart = index + 1
        }
        val afterSegmentStart = segmentStart + 1
        if (index == afterSegmentStart && builder[segmentStart] == '.') {
            builder.delete(segmentStart, nextSegmentStart)
            limit -= nextSegmentStart - segmentStart
        } else {
            if (index == segmentStart + 2 && builder[segmentStart] == '.' && builder[afterSegmentStart] == '.') {
                segmentStart -= 2
                // Steps back to the start of the previous segment; removeFrom clamps at the
                // offset, so a leading "/../a" keeps its slash and becomes "/a".
                index = builder.lastIndexOf("/", segmentStart) + 1
                val removeFrom: Int = if (index > offset) {
                    index
                } else {
                    offset
                }
                builder.delete(removeFrom, nextSegmentStart)
                limit -= nextSegmentStart - removeFrom
            } else {
                index++
            }
            segmentStart = index
        }
        index = segmentStart
    }
    return builder.toString()
}

/**
 * Sets both size fields to their lowest values, the float one to the same marker that
 * multiplyByUnit treats as no size. Spanned text that cannot be edited is first copied into a
 * SpannableString so absolute and relative size spans can be removed. Text without spans is left
 * as is.
 */
fun clearSizeSpans(builder: ns1) {
    builder.k = -3.4028235E38f
    builder.j = Integer.MIN_VALUE
    val text = builder.a
    if (text is Spanned) {
        if (text !is Spannable) {
            builder.a = SpannableString.valueOf(text)
        }
        val spannable = builder.a as Spannable
        val length = spannable.length
        for (span in spannable.getSpans(0, length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

fun resolveUrl(base: String?, reference: String?): String {
    val builder = StringBuilder()
    val baseUri = base ?: ""
    val referenceUri = reference ?: ""
    val refIndices = parseUriIndices(referenceUri)
    if (refIndices[0] != -1) {
        builder.append(referenceUri)
        removeDotSegments(builder, refIndices[1], refIndices[2])
        return builder.toString()
    }
    val baseIndices = parseUriIndices(baseUri)
    if (refIndices[3] == 0) {
        return builder.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString()
    }
    if (refIndices[2] == 0) {
        return builder.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString()
    }
    val refPathStart = refIndices[1]
    if (refPathStart != 0) {
        val schemeEnd = baseIndices[0] + 1
        return removeDotSegments(builder.append(baseUri, 0, schemeEnd).append(referenceUri), refIndices[1] + schemeEnd,
            schemeEnd + refIndices[2])
    }
    // Reached only with a non-empty reference, since the earlier checks return for one whose query
    // start is 0.
    if (referenceUri[refPathStart] == '/') {
        val joined = builder.append(baseUri, 0, baseIndices[1]).append(referenceUri)
        val pathStart = baseIndices[1]
        return removeDotSegments(joined, pathStart, refIndices[2] + pathStart)
    }
    val afterScheme = baseIndices[0] + 2
    val basePathStart = baseIndices[1]
    if (afterScheme < basePathStart && basePathStart == baseIndices[2]) {
        val joined = builder.append(baseUri, 0, basePathStart).append('/').append(referenceUri)
        val pathStart = baseIndices[1]
        return removeDotSegments(joined, pathStart, refIndices[2] + pathStart + 1)
    }
    val lastSlash = baseUri.lastIndexOf('/', baseIndices[2] - 1)
    val keepUntil: Int = if (lastSlash == -1) {
        baseIndices[1]
    } else {
        lastSlash + 1
    }
    return removeDotSegments(builder.append(baseUri, 0, keepUntil).append(referenceUri), baseIndices[1],
        keepUntil + refIndices[2])
}

/**
 * The lowest float value passes through as the no-size marker, and any unit other than 0, 1 or 2
 * also yields it. Unit 2 returns the size unchanged; for example, size 1.5 with unit 1 and
 * unitOneScale 20 gives 30.
 */
fun multiplyByUnit(size: Float, unit: Int, unitOneScale: Int, unitZeroScale: Int): Float {
    if (size == -3.4028235E38f) {
        return -3.4028235E38f
    }
    val multiplier: Float
    when (unit) {
        0 -> multiplier = unitZeroScale.toFloat()
        1 -> multiplier = unitOneScale.toFloat()
        2 -> return size
        else -> return -3.4028235E38f
    }
    return size * multiplier
}

fun resolveUri(base: String?, reference: String?): Uri {
    return Uri.parse(resolveUrl(base, reference))
}

/**
 * From API 34, the intent is sent with an ActivityOptions bundle set up by c39.b from API 36 or by
 * c39.e before it, and a CanceledException on that path is logged and dropped. Below 34, the plain
 * send lets the exception reach the caller.
 */
fun sendPendingIntent(pendingIntent: PendingIntent) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 34) {
        try {
            val options = ActivityOptions.makeBasic()
            if (sdk >= 36) {
                c39.b(options)
            } else {
                c39.e(options)
            }
            pendingIntent.send(options.toBundle())
            return
        } catch (e: PendingIntent.CanceledException) {
            io.sentry.android.core.k0.d("TextClassification",
                "error sending pendingIntent: $pendingIntent error: $e")
            return
        }
    }
    pendingIntent.send()
}

/**
 * Builds a serializer for a Kotlin type. Any star projection returns null after reporting it. A
 * cached serializer is tried next, and on a miss the serializer is resolved from the class, then
 * the module, then an interface fallback; for a nullable type the result is wrapped with pl0.U.
 */
fun mapKotlinType(module: zd1, type: gt4, strict: Boolean): KSerializer<*>? {
    val kClass = wga.f0(type)
    val markedNullable = type.isMarkedNullable
    val arguments: Iterable<*> = type.arguments
    val typeArguments = ArrayList<Any?>(t61.n(arguments, 10))
    val iterator = arguments.iterator()
    while (iterator.hasNext()) {
        val projection = iterator.next() as KTypeProjection
        val argumentType = projection.type
        if (argumentType == null) {
            vp0.q("Star projections in type arguments are not allowed, but had null")
            return null
        }
        typeArguments.add(argumentType)
    }
    if (!iterator.hasNext()) {
        var cached: KSerializer<*>?
        if (typeArguments.isEmpty()) {
            // An interface with a serializer registered in the module skips the cache, so the
            // module's entry wins over any cached one.
            if (!gs4.I(kClass).isInterface || zd1.A(module, kClass) == null) {
                val cacheHolder = y48.a
                if (markedNullable) {
                    cached = y48.b.b(kClass)
                } else {
                    cached = y48.a.b(kClass)
                    if (cached == null) {
                        cached = null
                    }
                }
            } else {
                cached = null
            }
        } else if (!module.a) {
            val cacheHolder = y48.a
            val result: Any? = if (!markedNullable) {
                y48.c.l(kClass, typeArguments)
            } else {
                y48.d.l(kClass, typeArguments)
            }
            val failureMarker = zp7.b
            // A yp7 result from the parametrized cache counts as a miss rather than a serializer.
            cached = (if (result is yp7) null else result) as KSerializer<*>?
        } else {
            cached = null
        }
        if (cached != null) {
            return cached
        }
        var resolved: KSerializer<*>?
        if (typeArguments.isEmpty()) {
            resolved = do4.O(kClass)
            if (resolved == null) {
                resolved = zd1.A(module, kClass)
                if (resolved == null) {
                    resolved = if (gs4.I(kClass).isInterface) {
                        b37(kClass)
                    } else {
                        null
                    }
                }
            }
        } else {
            // strict is passed only to the argument serializer lookup; if any argument has no
            // serializer, the whole type gets null.
            val argumentSerializers = do4.P(module, typeArguments, strict) ?: return null
            resolved = do4.K(kClass, argumentSerializers, fw7(typeArguments, 7))
            if (resolved == null) {
                // Falls back to a provider registered in the module for this class, fed the
                // argument serializers; a result that is not a KSerializer is treated as none.
                val provider = (module.b_2 as Map<*, *>).get(kClass) as fl1?
                var candidate: Any? = if (provider != null) {
                    provider.a(argumentSerializers)
                } else {
                    null
                }
                if (candidate !is KSerializer<*>) {
                    candidate = null
                }
                resolved = candidate as KSerializer<*>?
                if (resolved == null) {
                    resolved = if (gs4.I(kClass).isInterface) {
                        b37(kClass)
                    } else {
                        null
                    }
                }
            }
        }
        if (resolved != null) {
            if (markedNullable) {
                return pl0.U(resolved)
            }
            return resolved
        }
        return null
    }
    // not reached: the loop above reads every type argument
    iterator.next() as KTypeProjection
    vp0.q("Star projections in type arguments are not allowed, but had null")
    return null
}
