package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind picks the call target. The one-argument constructor always uses kind 1, which is
 * deleteImage.
 */
class ImageDeleteReference : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    val kind: Int

    /**
     * Arity 3 and this signature describe deleteImage(String, String, Continuation).
     */
    constructor(a: Any?) : super(
        3,
        a,
        ThumbnailRepository::class.java,
        "deleteImage",
        "deleteImage(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
        kind = 1
    }

    constructor(arity: Int, a: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        super(arity, a, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Kind 0 treats the receiver as a compose view. Kinds 1 and 2 go through the DAO from
     * resolveDao. Any other kind calls replaceEntry.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val entry = p1 as ResourceEntry2
            val packedSize = (p2 as SizeUtils).value
            @Suppress("UNCHECKED_CAST")
            val onResult = p3 as Function1<Any?, Any?>
            val hero = receiver as AndroidComposeView
            val digPath = AndroidComposeView.g1
            // The callback captures the current density and font scale from the view's resources.
            val callback = ScopedCallback(DensityInfo(hero.context.resources.displayMetrics.density, hero.context.resources.configuration.fontScale), packedSize, onResult)
            ViewEventDispatch.instance.dispatch(hero, entry, callback)
        }
        1 -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            (_this as ThumbnailRepositoryImpl).resolveDao().deleteImage(first, second, gl)
        }
        2 -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            (_this as ThumbnailRepositoryImpl).resolveDao().processImage(first, second, gl)
        }
        else -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            (_this as ThumbnailRepositoryImpl).replaceEntry(first, second, gl)
        }
    }
}
