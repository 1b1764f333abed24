package unnamed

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
     * Kinds 1 and 2 go through the DAO from resolveDao (1 deletes the image's row and files,
     * 2 a resource's). Any other kind calls replaceEntry.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0 is compose-ui's own reference to AndroidComposeView's startDrag (internal there), which the
        // served compose-ui builds itself: nothing here makes one.
        0 -> throw UnsupportedOperationException("AndroidComposeView.startDrag")
        1 -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            CoroutineBuilders.callSuspend(gl) { (_this as ThumbnailRepositoryImpl).resolveDao().removeLocalImage(first, second) }
        }
        2 -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            CoroutineBuilders.callSuspend(gl) { (_this as ThumbnailRepositoryImpl).resolveDao().deleteResourceFile(first, second) }
        }
        else -> {
            val first = p1 as String
            val second = p2 as String
            val gl = p3 as Continuation2
            val _this = receiver as ThumbnailRepository
            CoroutineBuilders.callSuspend(gl) { (_this as ThumbnailRepositoryImpl).replaceEntry(first, second) }
        }
    }
}
