package unnamed

import android.graphics.Typeface
import android.os.Build
import android.util.LruCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A font weight (Compose's FontWeight); Normal is W400 and Medium W500. */
typealias FontWeightSpec = FontWeight

/** A family given as a list of fonts (Compose's FontListFontFamily). */
typealias FontListFamily = androidx.compose.ui.text.font.FontListFontFamily

/** One font of a font list family (Compose's Font). */
typealias FontEntry = Font

/** A generic platform family resolved by name (Compose's GenericFontFamily). */
typealias SansSerifFontFamily = androidx.compose.ui.text.font.GenericFontFamily

/** A typeface (or a failed load, null) as the font caches keep it. */
typealias CacheResult = AsyncTypefaceResult

/** Loads a font of a font list into a platform typeface; null when the font is not available. */
interface FontLoader {
    fun load(font: Font): Any?
}

/** The cache key of one font of a list. */
data class CacheKey(val font: Font)

/**
 * The typefaces loaded for fonts: successful loads in an evictable LRU cache, failed ones (null)
 * for good in [permanentCache], so a font that failed is not loaded again. Both are guarded by
 * [lock].
 */
class TypefaceCache {
    @JvmField val lock = Any()
    @JvmField val lruCache = LruCache<CacheKey, AsyncTypefaceResult>(16)
    @JvmField val permanentCache = HashMap<CacheKey, AsyncTypefaceResult>()
}

/** Resolves font list families: its typeface [cache] and the [scope] async loads run in. */
class FontListAdapter(
    @JvmField val cache: TypefaceCache,
    @JvmField val scope: CoroutineScope,
)

/** Resolves the platform families (default, generic, loaded); [interceptor] adjusts requests. */
class PlatformFamilyAdapter(@JvmField val interceptor: Any?)

/**
 * A font family resolver's parts: the font list adapter and its [fontLoader], the
 * [fallbackFactory] that makes the typeface used when no font loads, and the platform adapter.
 */
class FontResolverImpl(
    @JvmField val fontListAdapter: FontListAdapter,
    @JvmField val fontLoader: FontLoader,
    @JvmField val fallbackFactory: Function1<TypefaceRequest, Any?>,
    @JvmField val platformAdapter: PlatformFamilyAdapter,
)

/** A resolved typeface; [cacheable] tells whether it may be cached for its request. */
data class ResolvedFont(val value: Any?, val cacheable: Boolean)

/** A typeface still loading: [load]'s current value until it completes. */
class PendingFont(@JvmField val load: AsyncFontLoad) {
    val value: Any? get() = load.current
}

/**
 * Loads the [pending] fonts one after another, after [initial] (the fallback) was handed out: the
 * first font that loads becomes the typeface, is cached and is reported to [onAsyncCompletion].
 */
class AsyncFontLoad(
    @JvmField val pending: List<*>,
    initial: Any?,
    @JvmField val request: TypefaceRequest,
    @JvmField val cache: TypefaceCache,
    @JvmField val onAsyncCompletion: kotlin.jvm.functions.Function1<*, *>,
    @JvmField val loader: FontLoader,
) {
    @Volatile @JvmField var current: Any? = initial

    suspend fun load() {
        try {
            for (i in pending.indices) {
                val font = pending[i] as Font
                val key = CacheKey(font)
                val typeface = try {
                    loader.load(font)
                } catch (e: Exception) {
                    null
                }
                synchronized(cache.lock) {
                    if (typeface == null) {
                        cache.permanentCache.put(key, AsyncTypefaceResult(null))
                    } else {
                        cache.lruCache.put(key, AsyncTypefaceResult(typeface))
                    }
                }
                if (typeface != null) {
                    current = TypefaceSynthesis.synthesize(
                        request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle,
                    )
                    return
                }
            }
        } finally {
            @Suppress("UNCHECKED_CAST")
            (onAsyncCompletion as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(ResolvedFont(current, true))
        }
    }
}

/** The font loading blocks that launch as suspend lambdas; 19 runs an [AsyncFontLoad]. */
class AsyncBlock(
    @JvmField val caseIndex: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val captured: Any?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            (captured as AsyncFontLoad).load()
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Fakes bold and italic that the loaded font lacks, as far as the request's synthesis allows. */
object TypefaceSynthesis {
    /** [synthesis]: bit 1 allows weight, bit 2 style. [style]: 0 normal, 1 italic. */
    @JvmStatic
    fun synthesize(synthesis: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) {
            return typeface
        }
        // Bold is synthesized only for a font lighter than 600 asked for at 600 or more.
        val bold = (synthesis and 1) != 0 && weight.weight >= 600 && font.weight.weight < 600
        // Italic is synthesized only when asked for and the font is upright.
        val italic = (synthesis and 2) != 0 && style == 1 && font.style.value != 1
        if (!bold && !italic) {
            return typeface
        }
        if (Build.VERSION.SDK_INT < 28) {
            val flags = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
            return Typeface.create(typeface, flags)
        }
        val targetWeight = if (bold) weight.weight else font.weight.weight
        val targetItalic = if (italic) true else font.style.value == 1
        return Typeface.create(typeface, targetWeight, targetItalic)
    }
}

/** Makes platform typefaces by family name, weight and style (0 normal, 1 italic). */
object TypefaceFactory {
    @JvmStatic
    fun create(name: String?, weight: FontWeight, style: Int): Typeface {
        val italic = style == 1
        if (weight == FontWeight.Normal && !italic && (name == null || name.isEmpty())) {
            return Typeface.DEFAULT
        }
        val family = if (name == null || name.isEmpty()) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
        if (Build.VERSION.SDK_INT < 28) {
            val bold = weight.weight >= 600
            val flags = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
            return Typeface.create(family, flags)
        }
        return Typeface.create(family, weight.weight, italic)
    }
}
