package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Plain forms of the names that the first commit's collectors and request coroutines
// wait for and that no file shows: each written from its callers alone (a holder keeps what it is
// given, a suspend body whose work nothing shows completes at once).

/** SendRequestCoroutine's payload: nothing shows its fields. */
class RequestPayload

/** SendRequestCoroutine's request body: [content] as text of [contentType]. */
fun RequestBody.Companion.create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)

/** The api SendRequestCoroutine submits a body to under a cloud id; what the server does with it nothing shows. */
object RequestApi {
    suspend fun submit(cloudId: String?, body: RequestBody): Any? = Unit
}

val MainViewModel.api: RequestApi get() = RequestApi

/** SuspendFunctionAdapter's store: it runs a block under the auth token; the blocks' work nothing shows. */
interface SuspendingReceiver

interface SuspendingStore {
    suspend fun withAuthToken(block: StoreBlock): Any? = Unit
}

/** A block SuspendFunctionAdapter runs on the store with a key and a value: it keeps what it is given. */
open class StoreBlock(@JvmField val receiver: Any?, @JvmField val key: String, @JvmField val value: Long, continuation: Continuation<Any?>?)

class PrimaryBlock(receiver: Any?, key: String, value: Long, continuation: Continuation<Any?>?) : StoreBlock(receiver, key, value, continuation)

class SecondaryBlock(receiver: Any?, key: String, value: Long, continuation: Continuation<Any?>?) : StoreBlock(receiver, key, value, continuation)

class TertiaryBlock(receiver: Any?, key: String, value: Long, continuation: Continuation<Any?>?) : StoreBlock(receiver, key, value, continuation)

/** ProgressFlowCollector's pager: its current page. */
class PageIndexState(private val state: PagerState) {
    fun current(): Int = state.currentPage
}

class PageTracker(state: PagerState) {
    @JvmField val pageIndex: Any = PageIndexState(state)
}

val PagerState.pageTracker: PageTracker get() = PageTracker(this)

/** The pager's current page, as the snapshots change it. */
class PagerValueReader(private val state: PagerState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.currentPage
}

/** The intro pager's page changes, handed to [viewModel]: what it does with them nothing shows. */
class PageChangeCollector(private val viewModel: LicenseViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The intro pager's pages: nothing shows them. */
val LicenseViewModel.pages: List<Any?> get() = emptyList()

/** The intro's end: nothing shows what it does. */
fun LicenseViewModel.finish() {}

/** ViewModelCollector's token source: the flow gives the stored token. */
class TokenFlowSource(private val provider: TokenProvider) {
    fun flow(): Flow<Any?> = flow { emit(provider.currentToken()) }
}

val JsonCodec.source: TokenFlowSource get() = TokenFlowSource(this)

/** The token's acquiring: what it waits for nothing shows, so it completes at once. */
fun JsonCodec.acquire(arg: Any?, continuation: Continuation<Any?>): Any? = Unit

/** A flow's first value, for a lowered suspend lambda that hands its own continuation. */
object FlowTerminals {
    @JvmStatic
    fun first(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** SelectionUpdateTask's catalog entry: its name. */
class OptionalItem(@JvmField val name: String?)

/** The entry of [items] named [label], or the first one (nothing shows how [mode] picks otherwise). */
fun indexOfSelection(items: List<OptionalItem>, label: String?, mode: CatalogMode): Int =
    items.indexOfFirst { it.name == label }.coerceAtLeast(0)

/** SelectionUpdateTask's list state: its scroll to an item at an offset (requestScrollToItem). */
typealias p35 = androidx.compose.foundation.lazy.LazyListState

fun p35.j(index: Int, offset: Int) = requestScrollToItem(index, offset)

/** The banners SelectionUpdateTask shows, and their colours. */
enum class BannerKind { FOG, GOLDEN, GREEN }

enum class BannerColor { FOG, GOLDEN, GREEN }

/** A banner style: the value it is given. */
class BannerStyle(private val value: Any?) {
    fun current(): Any? = value
}

/** SelectionUpdateTask's banner host: it keeps the banner shown (text, colour, style) until dismissed. */
class BannerController(
    @JvmField val fogStyle: BannerStyle = BannerStyle(null),
    @JvmField val goldenStyle: BannerStyle = BannerStyle(null),
    @JvmField val greenStyle: BannerStyle = BannerStyle(null),
) {
    @JvmField var shown: Triple<Pair<String?, String>, BannerColor, Any?>? = null

    fun show(text: Pair<String?, String>, color: BannerColor, style: Any?) {
        shown = Triple(text, color, style)
    }

    fun dismiss() {
        shown = null
    }
}

/** SelectionUpdateTask's reset: the offset animates back to 0. */
class AnimatableResetSuspendLambda(@JvmField val offset: yp, completion: Continuation<*>?, @JvmField val kind: Int) : ScopeRunBlock() {
    override suspend fun run() {
        offset.b(0f, null)
    }
}

/** ComposableInvoker's chip group's holder and layout (ItemsOverlay's content its effect waits for): nothing shows more of them. */
class OptionalHolder : Holder

class ChipLayoutParams
