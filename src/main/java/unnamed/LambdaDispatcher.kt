/*
 * Implements one Function1 whose behaviour is picked by caseIndex. Each branch casts the two
 * captured values and the argument to the types it needs, and returns either Unit or a computed
 * value. The longest branch resolves a typeface. It picks a font entry by style and weight through
 * the two private helpers, reads and fills a shared cache under that cache's lock, and otherwise
 * falls back to platform families. Other branches register or remove listeners, compute packed
 * offsets, insert a row over SQL, handle sign-in results, and signal or close channels.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.LifecycleOwner
import androidx.xr.compose.subspace.layout.MovableNode
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.api.Status
import com.dornetia.sdk.billing.BillingError
import com.dornetia.sdk.billing.GetStoreProductsCallback
import com.dornetia.sdk.billing.GoogleBillingWrapper
import com.dornetia.sdk.network.Network
import com.dornetia.sdk.network.NetworkError
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * Dispatches to one of several captured lambdas selected by [caseIndex].
 */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts firstCaptured, secondCaptured and p without checking them first. A
     * caseIndex paired with captures of other types therefore fails at the first cast that does
     * not match.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val shape =
                    firstCaptured as androidx.compose.ui.graphics.Shape
                val widthState =
                    secondCaptured as StateValue
                val scope = p as TextMeasureScope
                val width = (widthState.value as Dimensions2).value
                val layerScope = scope as LayerScope
                // The elevation is the density times the dimension read from widthState, so a
                // density of 2.0 and a value of 4 give 8. The value is read again on every call.
                layerScope.shadowElevation = layerScope.density * width
                layerScope.shape = shape
                // Clipping is switched on at every call, so the layer is clipped to the captured
                // shape.
                layerScope.clip = true
                return kotlin.Unit
            }
            1 -> {
                val registry = firstCaptured as ListenerRegistry
                val entry = secondCaptured as EventHandler
                // The Throwable is only cast and never read, so the entry is unregistered whatever
                // the cause, including null.
                p as Throwable?
                registry.unregister(entry)
                return kotlin.Unit
            }
            // Resolves a typeface from the request's font list, falling back to the platform families.
            2 -> {
                val resolver = firstCaptured as FontResolverImpl
                val request = secondCaptured as TypefaceRequest
                val onAsyncCompletion = p as Function1<*, *>
                val adapter = resolver.fontListAdapter
                val loader = resolver.fontLoader
                val fallback = resolver.fallbackFactory
                val family = request.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    // Only a FontListFamily is matched against font entries here. Any other family
                    // leaves result null for the platform lookup further down.
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // The first pass keeps only the fonts whose weight and style both equal the
                    // request.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).weight == weight && font.style.value == style) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, the candidates narrow to the fonts of the requested
                    // style. When no font has that style, all fonts stay candidates.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            font as FontEntry
                            if (font.style.value == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.weight
                        // A weight below Normal searches for the nearest lighter weight first, and
                        // a weight above Medium for the nearest heavier one first. closestWeight
                        // uses the other side when the preferred side is empty.
                        if (weight.compareTo(FontWeightSpec.Normal) < 0) {
                            matched = fontsWithWeight(fonts, closestWeight(fonts, target, null, null, true))
                        } else if (weight.compareTo(FontWeightSpec.Medium) > 0) {
                            matched = fontsWithWeight(fonts, closestWeight(fonts, target, null, null, false))
                        } else {
                            // From Normal to Medium, fonts up to Medium are searched first,
                            // preferring the nearest weight at or above the target. Only when no
                            // font weighs Medium or less does the second search look at Medium and
                            // above.
                            matched = fontsWithWeight(
                                fonts,
                                closestWeight(fonts, target, null, FontWeightSpec.Medium, false),
                            )
                            if (matched.isEmpty()) {
                                matched = fontsWithWeight(
                                    fonts,
                                    closestWeight(fonts, target, FontWeightSpec.Medium, null, false),
                                )
                            }
                        }
                    }
                    // The cache is read and written only while cache.lock is held, and the load
                    // itself runs outside the lock.
                    val cache = adapter.cache
                    val loadResult: Pair<List<*>?, Any?>
                    if (matched.size > 0) {
                        // Only the first matched font is loaded. When several fonts share the
                        // chosen weight and style, list order decides.
                        val font = matched[0] as FontEntry
                        var typeface: Any? = null
                        var found = false
                        synchronized(cache.lock) {
                            val key = CacheKey(font)
                            // The LRU cache is checked before the permanent one. A hit in either,
                            // even one holding a null result, sets found and skips loading.
                            var cached = cache.lruCache.get(key) as CacheResult?
                            if (cached == null) {
                                cached = cache.permanentCache.get(key) as CacheResult?
                            }
                            if (cached != null) {
                                typeface = cached.result
                                found = true
                            }
                        }
                        if (!found) {
                            typeface =
                                try {
                                    loader.load(font)
                                } catch (e: Exception) {
                                    // A load that throws is replaced by the fallback typeface for
                                    // this request, and that value is cached like a loaded one.
                                    fallback.invoke(request)
                                }
                            val key = CacheKey(font)
                            synchronized(cache.lock) {
                                // Null results go to the permanent cache, so a font that yields
                                // null is not loaded again. Non-null typefaces go to the LRU
                                // cache, where eviction can cause a later reload.
                                if (typeface == null) {
                                    cache.permanentCache.put(key, CacheResult(null))
                                } else {
                                    cache.lruCache.put(key, CacheResult(typeface))
                                }
                            }
                        }
                        // A null typeface, fresh or cached, is replaced by the fallback before
                        // synthesis.
                        val loaded = typeface ?: fallback.invoke(request)
                        val synthesized =
                            TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle)
                        loadResult = Pair(null, synthesized)
                    } else {
                        // With no candidate font at all, the fallback typeface is used directly,
                        // without synthesis.
                        loadResult = Pair(null, fallback.invoke(request))
                    }
                    val pending = loadResult.first
                    val value = loadResult.second
                    if (pending == null) {
                        result = ResolvedFont(value, true)
                    } else {
                        val asyncLoad =
                            AsyncFontLoad(pending, value, request, adapter.cache, onAsyncCompletion, loader)
                        CommonUtils2.launch(
                            adapter.scope,
                            null,
                            StartMode.UNDISPATCHED,
                            AsyncBlock(19, null, asyncLoad),
                            1,
                        )
                        result = PendingFont(asyncLoad)
                    }
                }
                // The platform lookup runs only when the family was not a FontListFamily.
                if (result == null) {
                    resolver.platformAdapter.interceptor
                    val platformFamily = request.fontFamily
                    val style = request.fontStyle
                    val weight = request.fontWeight
                    val platformResult: ResolvedFont? =
                        if (platformFamily == null || platformFamily == androidx.compose.ui.text.font.FontFamily.Default) {
                            // A null family or FontFamily.Default asks TypefaceFactory for the
                            // default family with the requested weight and style, and a
                            // SansSerifFontFamily passes the name sans-serif.
                            ResolvedFont(TypefaceFactory.create(null, weight, style), true)
                        } else if (platformFamily is SansSerifFontFamily) {
                            ResolvedFont(TypefaceFactory.create("sans-serif", weight, style), true)
                        } else if (platformFamily is androidx.compose.ui.text.font.LoadedFontFamily) {
                            // A loaded family reuses the typeface its wrapper already holds and
                            // ignores the requested weight and style.
                            ResolvedFont((platformFamily.typeface as androidx.compose.ui.text.platform.AndroidTypefaceWrapper).typeface as Typeface?, true)
                        } else {
                            null
                        }
                    if (platformResult != null) {
                        result = platformResult
                    } else {
                        // Any other family type reaches illegalState with the message, and result
                        // keeps its null value.
                        ErrorUtils.illegalState("Could not load font")
                    }
                }
                return result
            }
            3 -> {
                val hasResult = firstCaptured as java.util.concurrent.atomic.AtomicBoolean
                val finished = secondCaptured as kotlinx.coroutines.channels.SendChannel<Any?>
                // compareAndSet lets only the first call send; each later call finds the flag
                // already true and does nothing. trySend does not suspend and its result is not
                // checked, so a full or closed channel drops the signal.
                if (hasResult.compareAndSet(false, true)) {
                    finished.trySend(kotlin.Unit)
                }
                return kotlin.Unit
            }
            4 -> {
                val params = firstCaptured as QueryPurchasesParams
                val continuation = secondCaptured as kotlinx.coroutines.CancellableContinuation<*>
                val client = p as BillingClient
                return GoogleBillingWrapper.b(params, continuation, client)
            }
            5 -> {
                val googleBillingWrapper = firstCaptured as GoogleBillingWrapper
                val callback = secondCaptured as GetStoreProductsCallback
                val billingError = p as BillingError
                return GoogleBillingWrapper.c(googleBillingWrapper, callback, billingError)
            }
            6 -> {
                val progress = firstCaptured as AnimatedValue
                val layout = secondCaptured as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val density = p as DensityScope
                // The offset is (the box's maximum width minus 50 dp in px) times the progress fraction,
                // rounded. For example, size 300, 50 dp equal to 150 px and fraction 0.5 give 75.
                val fraction = (progress.current() as Number).toFloat()
                // shl 32 puts the rounded x into the upper 32 bits and leaves the lower 32 bits
                // zero, so x = 75 packs to 322122547200. When 50 dp in px exceeds maxWidth, x is
                // negative: maxWidth 100, 150 px and fraction 0.5 give -25.
                val x =
                    MathUtils.roundToInt(
                        (layout.constraints.maxWidth - density.dpToPx(50.0f)) * fraction,
                    ).toLong() shl 32
                return PackedOffset(x)
            }
            7 -> {
                val progress: StateValue = firstCaptured as MutableValueHolder
                val layout = secondCaptured as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val density = p as DensityScope
                // This is the formula of case 6, but the fraction comes from the holder's value
                // instead of a call to current().
                val fraction = (progress.value as Number).toFloat()
                val x =
                    MathUtils.roundToInt(
                        (layout.constraints.maxWidth - density.dpToPx(50.0f)) * fraction,
                    ).toLong() shl 32
                return PackedOffset(x)
            }
            8 -> {
                val dispatcher = firstCaptured as MainHandlerContext
                val runnable = secondCaptured as DispatchRunnable3
                // The pending runnable is removed from the dispatcher's handler whatever the
                // Throwable, which is not read.
                p as Throwable?
                dispatcher.handler.removeCallbacks(runnable)
                return kotlin.Unit
            }
            9 -> {
                val start = firstCaptured as Ref.IntRef
                val limit = secondCaptured as Ref.IntRef
                val matchResult = p as MatchResult
                // start is set only while it still holds -1, so the caller must start it at -1,
                // and it keeps the earliest match start. limit is overwritten by every match and
                // ends one past the last match. Matches at 2..4 and 7..9 leave start 2 and limit
                // 10.
                if (start.element == -1) {
                    start.element = matchResult.range.first
                }
                limit.element = matchResult.range.last + 1
                // Each match maps to an empty string.
                return ""
            }
            10 -> {
                val items = firstCaptured as ArrayList<*>
                val holder = secondCaptured as CounterHolder?
                val key = p as String
                // The scan looks for the first TrackedItem whose key equals p. With no match, an
                // empty list or a null holder, nothing changes. A key that appears several times
                // still adds only one, because the scan stops at the first hit.
                if (!items.isEmpty()) {
                    val iterator = items.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return kotlin.Unit
                        }
                    } while ((iterator.next() as TrackedItem).key != key)
                    if (holder != null) {
                        val counter = holder.counter
                        // The counter is read as a Number and written back as an Int plus one, so
                        // 4 becomes 5.
                        counter.value = (counter.value as Number).toInt() + 1
                    }
                }
                return kotlin.Unit
            }
            11 -> {
                val path = firstCaptured as StateRef
                val colorState = secondCaptured as StateValue
                val drawScope = p as DrawTarget
                // The content is drawn first so that the path is painted over it. The color is
                // read from colorState on every draw.
                drawScope.drawContent()
                val color = (colorState.value as androidx.compose.ui.graphics.Color).value.toLong()
                DrawHelpers.drawPath(
                    drawScope,
                    path,
                    UnnamedColor(color),
                    0.0f, null, null, 0,
                    60,
                )
                return kotlin.Unit
            }
            12 -> {
                val host = firstCaptured as ObserverHost
                val observer = secondCaptured as HostObserver
                p as DisposableScope
                host.registrations.add(observer)
                host.active.value = true
                // The pair tagged 1 carries host and observer. Cases 15 and 21 return pairs of the
                // same class tagged 2 and 3, each with its own two objects.
                return ObjectPair(1, host, observer)
            }
            13 -> {
                val calculator = firstCaptured as GridLineCalculator
                val constraintsProvider: ChildConstraintsProvider = secondCaptured as GridMeasurer
                // Line p becomes a list of (item index, constraints) pairs. Indices count up from
                // firstItemIndex, and each offset is the sum of the spans before it. Spans 1, 2, 1
                // starting at item 5 call constraintsFor(0,1), (1,2) and (3,1) for items 5, 6 and
                // 7.
                val line = calculator.lineOf(p as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val list = ArrayList<Pair<Int, ChildConstraints>>(spans.size)
                var offset = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).value.toInt()
                    val constraints = ChildConstraints(constraintsProvider.constraintsFor(offset, span))
                    list.add(Pair(itemIndex, constraints))
                    itemIndex++
                    offset += span
                }
                return list
            }
            14 -> {
                val measurer = firstCaptured as GridMeasurer
                val itemFactory = secondCaptured as GridItemFactory
                val line = p as Int
                val calculator = measurer.lineCalculator
                calculator.lineCount
                // The line's single item is measured from offset 0 across the line's whole span,
                // and the factory also receives 0 and that span.
                val span = calculator.spanOf(line)
                return itemFactory.createItem(line, measurer.constraintsFor(0, span), 0, span, itemFactory.itemConfig)
            }
            15 -> {
                val holder = firstCaptured as ScopedHolder
                val key = secondCaptured
                p as DisposableScope
                // The key is added as it was captured, without any cast.
                holder.activeKeys.add(key)
                return ObjectPair(2, holder, key)
            }
            16 -> {
                val parent = firstCaptured as ParentRegistry
                val policy = secondCaptured as KeyPolicy
                val values = p as Map<*, *>
                // Each call builds a new ScopedHolder from the parent, the value map p and the
                // policy; no instance is reused.
                return ScopedHolder(parent, values, policy)
            }
            17 -> {
                val placeables = firstCaptured as List<*>
                val source = secondCaptured as PlacementSource
                val scope = p as wy6
                val pairs = PlacementHelpers.pairPlaceables(placeables, source.items)
                // A null result from pairPlaceables places nothing. Each item goes to the offset
                // its lambda returns, or to packed value 0 when the lambda is null.
                if (pairs != null) {
                    for (i in 0 until pairs.size) {
                        val pair = pairs[i] as Pair<*, *>
                        val item = pair.first as PlaceableItem
                        val offset = pair.second as Function0<*>?
                        with(scope) {
                            // with(scope) makes the scope p the receiver under which place is
                            // resolved.
                            item.place(
                                androidx.compose.ui.unit.IntOffset(
                                    if (offset != null) (offset.invoke() as androidx.compose.ui.unit.IntOffset).packedValue else 0L,
                                ),
                            )
                        }
                    }
                }
                return kotlin.Unit
            }
            // Inserts the log report and returns its row id, or -1 when no row was changed.
            18 -> {
                val dao = firstCaptured as LogReportDao
                val entity = secondCaptured as LogReportEntity
                val connection = p as SqlConnection
                val insertAdapter = dao.insertAdapter
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A
                // non-zero id, combined with OR REPLACE, overwrites the row that has that id. use
                // closes each statement even when bind or step throws.
                connection.prepare(
                    "INSERT OR REPLACE INTO `log_reports` (`id`,`payloadJson`) VALUES (nullif(?, 0),?)",
                ).use { statement ->
                    insertAdapter.bind(statement, entity)
                    statement.step()
                }
                val rowId: Long
                // last_insert_rowid is read on the same connection right after the insert, so no
                // other statement may run on that connection in between.
                if (SqlUtils.changedRowCount(connection) == 0) {
                    rowId = -1L
                } else {
                    rowId =
                        connection.prepare("SELECT last_insert_rowid()").use { statement ->
                            statement.step()
                            statement.getLong(0)
                        }
                }
                return rowId
            }
            19 -> {
                val viewModel = firstCaptured as LoginViewModel
                val context = secondCaptured as Context
                val activityResult = p as ActivityResultLike
                // Only result code -1 is handled. Any other code returns Unit without logging or
                // throwing.
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    // A missing data intent is only logged, never thrown.
                    if (intent == null) {
                        SentryLogcatAdapter.d(
                            "ye5",
                            "Couldn't handle sign-in result: data intent is null",
                        )
                    } else {
                        com.google.android.gms.auth.api.identity.Identity.getAuthorizationClient(
                            context,
                        )
                        // The status is checked before the result. A missing status throws
                        // StatusException with RESULT_CANCELED, and an unsuccessful status is
                        // thrown as it is.
                        val statusBytes = intent.getByteArrayExtra("status")
                        val status =
                            if (statusBytes != null) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.deserializeFromBytes(
                                    statusBytes, Status.CREATOR,
                                ) as Status?
                            } else {
                                null
                            }
                        if (status == null) {
                            throw StatusException(Status.RESULT_CANCELED)
                        }
                        if (!status.isSuccess()) {
                            throw StatusException(status)
                        }
                        val resultBytes = intent.getByteArrayExtra("authorization_result")
                        // A missing result, or null from deserialization, throws with
                        // RESULT_INTERNAL_ERROR.
                        val result =
                            (
                                if (resultBytes != null) {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.deserializeFromBytes(
                                        resultBytes,
                                        SignInAuthResult.CREATOR,
                                    ) as SignInAuthResult?
                                } else {
                                    null
                                }
                            ) ?: throw StatusException(Status.RESULT_INTERNAL_ERROR)
                        // The email can be null when no account is derived, and the access token
                        // is passed unchanged.
                        viewModel.handleAuthorization(result.toGoogleSignInAccount()?.email, result.accessToken)
                    }
                }
                return kotlin.Unit
            }
            20 -> {
                val viewModel = firstCaptured as LoginViewModel
                val launcher = secondCaptured as IntentLauncher
                val result = p as SignInAuthResult
                val pendingIntent = result.pendingIntent
                // With a pending intent, its sender is launched and handleAuthorization is not
                // called, and a null intentSender leaves both undone. Without one, the result goes
                // straight to the view model, as in case 19.
                if (pendingIntent != null) {
                    val intentSender = pendingIntent.getIntentSender()
                    if (intentSender != null) {
                        launcher.launch(SenderLaunchRequest(intentSender, null, 0, 0))
                    }
                } else {
                    viewModel.handleAuthorization(result.toGoogleSignInAccount()?.email, result.accessToken)
                }
                return kotlin.Unit
            }
            21 -> {
                val owner = firstCaptured as androidx.lifecycle.LifecycleOwner
                val viewModel = secondCaptured as EditorViewModel
                p as DisposableScope
                val observer = EditorLifecycleObserver(viewModel)
                // A new observer wrapping the view model is added on each call. The returned pair,
                // tagged 3, holds the owner and that observer.
                owner.lifecycle.addObserver(observer)
                return ObjectPair(3, owner, observer)
            }
            22 -> {
                val section = firstCaptured as ListSection
                val onSelect = secondCaptured as Function1<*, *>
                val builder = p as LazyListBuilder
                val entries = ListSection.entries
                val count = entries.count()
                // The content type and the item content read the same entries list; section and
                // onSelect reach only the item content.
                val contentType = ContentTypeLambda(entries, 4)
                val content = ItemContentLambda(entries, section, onSelect, 0)
                // The item count comes from the fixed entries list, not from the section, so every
                // entry is always emitted.
                builder.items(count, null, contentType, ComposableBlock(802480018, true, content))
                return kotlin.Unit
            }
            23 -> {
                val onChanged = firstCaptured as Function1<Boolean, Any?>
                val selectionHandler = secondCaptured as ItemSelectionHandler
                val item = p as TrackedItem
                // onChanged(true) runs before select, so the flag is already reported even if
                // select throws.
                onChanged.invoke(true)
                selectionHandler.select(item)
                return kotlin.Unit
            }
            24 -> {
                val mono = firstCaptured as MonochromeViewModel
                val callback = secondCaptured as Function1<Float, kotlin.Unit>
                p as ResetEvent
                // The Reset event is reported with the effect name before the callback sets the
                // value back to 0.0f.
                AnalyticsReporter.trackEvent(
                    mono.analytics, AnalyticsEvent2.Reset, null,
                    mono.effectName, null,
                    10,
                )
                callback.invoke(0.0f)
                return kotlin.Unit
            }
            25 -> {
                val node = firstCaptured as MeasuredSubspaceNode
                val parent = secondCaptured as MovableNode
                val childCoords = p as Placeable0
                return MovableNode.a(node, parent, childCoords)
            }
            26 -> {
                val queue = firstCaptured as PendingQueue
                val channel = secondCaptured as kotlinx.coroutines.channels.SendChannel<Any?>
                // Each call appends one entry that pairs the channel with the raw argument p,
                // which is not cast and may be null.
                queue.pending.add(PendingEntry(channel, p))
                return kotlin.Unit
            }
            // Notifies the producer when the watched file changes, blocking when the signal cannot be sent right away.
            27 -> {
                val requiredFile = firstCaptured as java.io.File
                val producer = secondCaptured as ProducerScope2
                val changedFile = p as String
                // Only the file name is compared, not its directory, so a full path in p never
                // matches.
                if (changedFile == requiredFile.getName()) {
                    val unit = kotlin.Unit
                    val producerImpl = producer
                    // trySend is tried first. Only when it reports failure does the branch fall
                    // back to a blocking send (kotlinx's trySendBlocking), whose failure is
                    // returned as a channel result, not thrown.
                    val hasSubscription = producerImpl.channel.trySend(unit)
                    if (!hasSubscription.isFailure) {
                        hasSubscription.getOrThrow()
                    } else {
                        val result = producerImpl.channel.trySendBlocking(unit)
                        val resultChannel = result.getOrNull()
                    }
                }
                return kotlin.Unit
            }
            28 -> {
                val baseUrl = firstCaptured as String
                val endpoint = secondCaptured as Map<String, String>
                val error = p as NetworkError
                return Network.f(baseUrl, endpoint, error)
            }
            else -> {
                // Every caseIndex outside 0 to 28, negative values included, lands here. The job
                // is cancelled before the channel is closed. A null cause closes the channel
                // normally, while a non-null cause makes receivers see that exception.
                val job = firstCaptured as kotlinx.coroutines.Job
                val producer = secondCaptured as ProducerScope2
                val cause = p as Throwable?
                job.cancel(null)
                producer.channel.close(cause)
                return kotlin.Unit
            }
        }
    }

    /** Collects the fonts whose weight equals [weight]. */
    private fun fontsWithWeight(fonts: List<*>, weight: FontWeightSpec?): ArrayList<Any?> {
        // A null weight matches no entry, so the list is empty when closestWeight found nothing
        // within its bounds.
        val matched = ArrayList<Any?>(fonts.size)
        for (i in 0 until fonts.size) {
            val font = fonts[i]
            if ((font as FontEntry).weight == weight) {
                matched.add(font)
            }
        }
        return matched
    }

    /**
     * Finds the weight nearest to [target] among fonts whose weight lies within [min] and [max];
     * an exact match wins, otherwise [preferLighter] chooses between the nearest lighter and heavier weight.
     */
    private fun closestWeight(
        fonts: List<*>,
        target: Int,
        min: FontWeightSpec?,
        max: FontWeightSpec?,
        preferLighter: Boolean,
    ): FontWeightSpec? {
        var lighter: FontWeightSpec? = null
        var heavier: FontWeightSpec? = null
        for (i in 0 until fonts.size) {
            val candidate = (fonts[i] as FontEntry).weight
            // Both bounds are inclusive, so a weight equal to min or max is kept.
            if (min != null && candidate.weight < min.weight) {
                continue
            }
            if (max != null && candidate.weight > max.weight) {
                continue
            }
            val value = candidate.weight
            // Below the target the largest weight seen is kept, and at or above it the smallest.
            if (value < target) {
                if (lighter == null || value > lighter.weight) {
                    lighter = candidate
                }
            } else {
                // Here value is at least the target, so this holds only for an exact match, which
                // ends the search with that weight on both sides.
                if (value <= target) {
                    lighter = candidate
                    heavier = candidate
                    break
                }
                if (heavier == null || value < heavier.weight) {
                    heavier = candidate
                }
            }
        }
        // Weights 300, 500 and 700 with target 400 give lighter 300 and heavier 500, so
        // preferLighter returns 300 and otherwise 500. With no weight in bounds, null is returned.
        return if (preferLighter) lighter ?: heavier else heavier ?: lighter
    }
}
