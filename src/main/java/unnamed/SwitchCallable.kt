/*
 * Runs one of 29 numbered actions chosen by kind, with a fallback for any other kind; each branch
 * casts first and second to the types that kind expects. Most branches forward the two values into
 * one call and return Unit. Others return a built value such as a name map, a name array or an
 * item provider. Kinds 16 and 17 work as a pair: 16 merges incoming settings into an HTTP/2
 * connection and queues a kind 17 SwitchCallable that passes the merged result on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import androidx.xr.runtime.math.Pose
import androidx.xr.scenecore.GltfModelEntity
import androidx.xr.scenecore.spatial.rendering.impress.ImpressApi
import androidx.xr.scenecore.runtime.GltfEntity
import androidx.xr.scenecore.runtime.InputEventListener
import androidx.xr.scenecore.runtime.ScenePose
import androidx.xr.scenecore.spatial.core.LoggingEntityImpl
import androidx.xr.scenecore.spatial.rendering.GltfFeatureImpl
import com.android.billingclient.api.BillingResult
import com.dornetia.sdk.billing.BillingError
import com.dornetia.sdk.billing.GetStoreProductsCallback
import com.dornetia.sdk.billing.GoogleBillingWrapper
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import unnamed.Http2Tasks as TaskQueue
import unnamed.ItemScrollTarget as ScrollTarget
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

/**
 * kind selects the branch; first and second are held untyped and cast inside it, so mismatched
 * values throw ClassCastException.
 */
class SwitchCallable(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = first as ExportController
                val context = second as Context
                // The controller is cast again to ExportViewModel, so kind 0 works only for
                // controllers that are also that view model. Preparation, selecting Share and
                // starting then run in that order.
                val viewModel = controller as ExportViewModel
                viewModel.prepareExport()
                viewModel.selectTarget(ExportTarget.Share)
                viewModel.startExport(context)
                return kotlin.Unit
            }
            1 -> {
                val selection = first as ExportSelection
                val onSelected = second as (Any?) -> Any?
                val target = selection.target
                // A null target skips the callback entirely.
                if (target != null) {
                    onSelected.invoke(target)
                }
                return kotlin.Unit
            }
            2 -> {
                val viewModel = first as BatchExportViewModel
                val context = second as Context
                viewModel.prepareExport()
                viewModel.selectTarget(ExportTarget.Share)
                viewModel.startExport(context)
                return kotlin.Unit
            }
            3 -> {
                (first as ExportController).applyOption(second as ExportOption)
                return kotlin.Unit
            }
            4 -> {
                val viewModel = first as FilterAmountViewModel
                val scope = second as CoroutineScopeHandle
                // The Reset event is recorded before the reset coroutine is launched in the given
                // scope.
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsAction.Reset, null, "Filter Amount", null, 10)
                CommonUtils2.launchCoroutineWithDefaults(scope, null, null, FilterAmountResetLambda(viewModel, null, 0), 3)
                return kotlin.Unit
            }
            // Kinds 5 to 7 return Unit; the caller reads the resolved value from the ref's element
            // after invoke returns.
            5 -> {
                (first as Ref.ObjectRef<Any?>).element = ValueResolver.resolve(second as ResolvableLayer, ResolveMode.standard)
                return kotlin.Unit
            }
            6 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as ResolvableOwner).resolveSelf()
                return kotlin.Unit
            }
            7 -> {
                (first as Ref.ObjectRef<Any?>).element = ValueResolver.resolve(second as ResolvableValue, ResolveMode.standard)
                return kotlin.Unit
            }
            8 -> {
                val controller = first as ScrollController
                val target = second as ScrollTarget
                // Scrolls to the target's index, offset and anchor, with true as the last flag.
                controller.scrollTo(target.index, target.offset, target.anchor, true)
                return kotlin.Unit
            }
            9 -> {
                return GltfFeatureLambdas.a(first as ImpressApi, second as GltfFeatureImpl)
            }
            10 -> {
                return GltfModelEntity.b(first as GltfEntity, second as GltfModelEntity)
            }
            11 -> {
                return GoogleBillingWrapper.h(first as BillingResult, second as GoogleBillingWrapper)
            }
            12 -> {
                return GoogleBillingWrapper.f(first as Function1<Any?, kotlin.Unit>, second as BillingError)
            }
            13 -> {
                return GoogleBillingWrapper.l(first as GetStoreProductsCallback, second as BillingError)
            }
            14 -> {
                (first as NodeAttacher).attach(second as UiNode)
                return kotlin.Unit
            }
            15 -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                try {
                    // An IOException from this call is logged under the OkHttp tag, and the stream
                    // is then closed with PROTOCOL_ERROR. A second IOException from that close is
                    // swallowed, so the task still returns Unit.
                    connection.a.b(stream)
                } catch (e: IOException) {
                    Log.i("OkHttp", "Http2Connection.Listener failure for " + connection.c, e)
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return kotlin.Unit
            }
            16 -> {
                val reader = first as Http2Connection.ReaderRunnable
                val newSettings = second as Settings
                val ref = Ref.ObjectRef<Settings>()
                val connection = reader.`this$0`
                var streams: Array<Http2Stream>? = null
                val delta: Long
                // connection.U is locked around the connection lock and stays held for the call to
                // its c below, so storing the merged settings and that call both happen under it.
                synchronized(connection.U) {
                    synchronized(connection) {
                        // Merge the current peer settings with the newly received ones.
                        val previous = connection.P
                        // Ids 0 to 9 are copied only when their bit is set in the mask field a.
                        // The second loop runs after the first, so a value in newSettings
                        // overrides the previous value for the same id.
                        val merged = Settings()
                        for (id in 0 until 10) {
                            if (((1 shl id) and previous.a) != 0) {
                                merged.b(id, previous.b[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if (((1 shl id) and newSettings.a) != 0) {
                                merged.b(id, newSettings.b[id])
                            }
                        }
                        ref.element = merged
                        // delta is the difference between a() on the merged and previous settings.
                        // Streams are copied into an array only when delta is non-zero and b is
                        // non-empty, so the loop below can run outside the connection lock.
                        delta = merged.a().toLong() - previous.a()
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streams = connection.b.values.toTypedArray()
                        }
                        connection.P = ref.element
                        // The merged settings go on through a kind 17 callable queued on
                        // connection.v under c plus " onSettings", with the ref as its second
                        // value.
                        TaskQueue.b(connection.v, connection.c + " onSettings", SwitchCallable(17, connection, ref), 6)
                    }
                    try {
                        // Called after the connection lock is released but while connection.U is
                        // still held. An IOException closes the connection with PROTOCOL_ERROR for
                        // both codes.
                        connection.U.c(ref.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.c(code, code, e)
                    }
                }
                // Grow or shrink each open stream's send window by the change in initial window size.
                val toUpdate = streams
                if (toUpdate != null) {
                    for (stream in toUpdate) {
                        synchronized(stream) {
                            // Each stream's e changes under that stream's own lock, and only a
                            // positive delta calls notifyAll to wake threads waiting on the
                            // stream. For example, delta 1000 adds 1000 and wakes waiters, while
                            // -500 subtracts without waking them.
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return kotlin.Unit
            }
            17 -> {
                val connection = first as Http2Connection
                val ref = second as Ref.ObjectRef<*>
                // Reads the Settings that kind 16 stored in the ref and hands it, with the
                // connection, to a.a.
                connection.a.a(connection, ref.element as Settings)
                return kotlin.Unit
            }
            18 -> {
                val scope = first as CoroutineScopeHandle
                val holder = second as AppStateHolder
                // Launches CoroutineTaskLambda of kind 24 with the holder in the given scope and
                // returns without waiting for it.
                CommonUtils2.launchCoroutineWithDefaults(scope, null, null, CoroutineTaskLambda(24, null, holder), 3)
                return kotlin.Unit
            }
            19 -> {
                // Index every element by its alternative names and its transformed name.
                val descriptor = first as TypeDescriptor
                val format = second as JsonFormat
                val map = LinkedHashMap<String, Int>()
                var names: Map<String, Int> = map
                val configuration = format.config
                val strategy = JsonNameUtils.namingStrategyFor(format, descriptor)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val annotations = descriptor.annotationsAt(index)
                    val matches = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matches.add(annotation)
                        }
                    }
                    // Alternative names are used only when exactly one AlternativeNames annotation
                    // is present; with none or several, none are added.
                    val alternative = (if (matches.size == 1) matches[0] else null) as AlternativeNames?
                    if (alternative != null) {
                        val altNames: Array<out String>? = alternative.names
                        if (altNames != null) {
                            for (name in altNames) {
                                // Each alternative name is mapped to this element's index; the
                                // descriptor is passed along to putNameChecked.
                                JsonNameUtils.putNameChecked(map, descriptor, name, index)
                            }
                        }
                    }
                    val transformed: String?
                    if (strategy != null) {
                        // With a strategy that turns userId into user_id, an element userId at
                        // index 2 annotated with names uid and user maps uid, user and user_id to
                        // 2.
                        transformed = strategy.transformName(descriptor, descriptor.elementNameAt(index))
                    } else {
                        transformed = null
                    }
                    if (transformed != null) {
                        JsonNameUtils.putNameChecked(map, descriptor, transformed, index)
                    }
                }
                // An empty result is swapped for the shared EmptyMaps.empty; otherwise names still
                // refers to the filled map.
                if (names.isEmpty()) {
                    names = EmptyMaps.empty
                }
                return names
            }
            20 -> {
                val descriptor = first as TypeDescriptor
                val strategy = second as NamingStrategy
                val seen = LinkedHashSet<String>()
                val count = descriptor.elementsCount()
                val transformedNames = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    val name = descriptor.elementNameAt(index)
                    val transformed = strategy.transformName(descriptor, name)
                    // LinkedHashSet.add returns false for a name already seen, so two properties
                    // that transform to the same name throw. For example, fooBar and foo_bar both
                    // mapped to foo_bar fail on the second.
                    if (!seen.add(transformed)) {
                        throw JsonFormatException(
                            4,
                            "The transformed name '$transformed' for property $name already exists in $descriptor",
                            descriptor.typeName()
                        )
                    }
                    // The returned array is index-aligned with the descriptor's elements.
                    transformedNames[index] = transformed
                }
                return transformedNames
            }
            21 -> {
                // Walk the semantics nodes from tail to head and collect them into the configuration.
                val node = first as LayoutNode
                // Nothing is walked unless bit 8 is set in the head node's child mask. The walk
                // then starts at the tail and follows parentNode links, visiting each entry with
                // bit 8 in its own mask.
                val configRef = second as Ref.ObjectRef<Any?>
                val chain = node.d0
                if ((chain.headNode.childKindMask and 8) != 0) {
                    var entry: UiNode? = chain.tailNode
                    while (entry != null) {
                        if ((entry.kindMask and 8) != 0) {
                            var current: UiNode? = entry
                            var stack: NodeStack? = null
                            while (current != null) {
                                if (current is SemanticsNodeSource) {
                                    // clearsDescendants replaces the ref's content with a new
                                    // builder marked clearing. Otherwise the ref must already hold
                                    // a SemanticsConfigBuilder for the casts that follow.
                                    if (current.clearsDescendants()) {
                                        val config = SemanticsConfigBuilder()
                                        configRef.element = config
                                        config.clearing = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (configRef.element as SemanticsConfigBuilder).merging = true
                                    }
                                    current.applyTo(configRef.element as SemanticsPropertySink)
                                } else if ((current.kindMask and 8) != 0 && current is DelegatingUiNode) {
                                    var delegate: UiNode? = current.firstDelegate
                                    var matched = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 8) != 0) {
                                            // The first matching delegate becomes current at once.
                                            // On the second match, current and then each further
                                            // match are pushed onto a stack created lazily with
                                            // room for 16.
                                            if (++matched == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.push(current)
                                                    current = null
                                                }
                                                stack.push(delegate)
                                            }
                                        }
                                        delegate = delegate.childNode
                                    }
                                    if (matched == 1) {
                                        // With exactly one match, the loop goes on with that
                                        // delegate without popping. With none or several, the next
                                        // node is popped from the stack, and the walk of this
                                        // entry ends when the stack is empty.
                                        continue
                                    }
                                }
                                current = NodeStackOps.popOrNull(stack)
                            }
                        }
                        entry = entry.parentNode
                    }
                }
                return kotlin.Unit
            }
            22 -> {
                val latest = first as LatestValueHolder
                val state = second as ListScrollState
                val content = latest.value as ListIntervalContent
                // Kinds 22, 23 and 25 build a KeyIndexMap over the state's nearest range and the
                // latest content, then wrap state, content and map in the matching provider.
                val keyIndexMap = KeyIndexMap(state.positionTracker.nearestRangeState.value as IntRange, content)
                return ListItemProvider(state, content, keyIndexMap)
            }
            23 -> {
                val latest = first as LatestValueHolder
                val state = second as GridScrollState
                val content = latest.value as GridIntervalContent
                // The grid state exposes its range through nearestRangeValue, which is cast to
                // RangeState before its value is read.
                val keyIndexMap = KeyIndexMap((state.positionTracker.nearestRangeValue as RangeState).value as IntRange, content)
                return GridItemProvider(state, content, keyIndexMap)
            }
            24 -> {
                val scope = first as PagerContentScope
                val spec = second as PagerItemSpec
                // The holder starts with the shared empty map.
                return PagerContentHolder(scope, EmptyMaps.empty, spec)
            }
            25 -> {
                val latest = first as LatestValueHolder
                val state = second as PagerScrollState
                val content = latest.value as PagerIntervalContent
                val keyIndexMap = KeyIndexMap(state.positionTracker.nearestRangeState.value as IntRange, content)
                return PagerItemProvider(state, content, keyIndexMap)
            }
            26 -> {
                return LoggingEntityImpl.d(first as InputEventListener, second as Executor)
            }
            27 -> {
                return LoggingEntityImpl.j(first as Pose, second as ScenePose)
            }
            // The wrapped event, not the wrapper, is passed to the sink.
            28 -> {
                (first as EventSink).onEvent((second as EventWrapper).event)
                return kotlin.Unit
            }
            else -> {
                (first as (Any?) -> Any?).invoke(second as SelectionEvent)
                return kotlin.Unit
            }
        }
    }
}
