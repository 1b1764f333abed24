/*
 * Packs many small deferred actions into one zero-argument function. The integer arity picks a
 * branch of invoke, and arg1 and arg2 hold the two values that branch casts and uses. A caller
 * builds an instance with a branch number and its two arguments, then calls invoke later, when the
 * action is due. Branches cover WebView back navigation, selection toggles, network callback
 * removal, back-stack popping, re-measurement and pending intents, among others. Each branch
 * returns Unit, a computed value or null. All three fields are read-only after construction, so an
 * instance always runs the same branch.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification
import android.webkit.WebView

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.work.impl.WorkDatabase

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

import java.util.regex.Matcher

import kotlin.jvm.internal.Ref

/**
 * The types cast in each branch must match what the caller stored. A mismatch throws
 * ClassCastException when invoke runs, not when the instance is built.
 */
class DeferredAction2 : Function0<Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch, and every other
     * value, including a negative one, falls into the else branch.
     */
    @JvmField
    val arity: Int

    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    constructor(arg1: TextSegmentStrategy, arg2: Function1<*, *>) : super() {
        // This typed constructor always selects branch 23, which wraps both arguments in a
        // PageViewModelState with PanelVisibility.VISIBLE.
        this.arity = 23
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Reads the fields only, so calling it again repeats the action, including any side effects of
     * the chosen branch.
     */
    override fun invoke(): Any? {
        when(arity) {
            0 -> {
                val wV: WebView = this.arg1 as WebView
                val onNavigateBack: () -> Unit = this.arg2 as () -> Unit
                // Goes back within the WebView's own history first. The supplied callback runs
                // only when there is no page to return to.
                if (wV.canGoBack()) {
                    wV.goBack()
                } else {
                    onNavigateBack()
                }
                return Unit
            }
            1 -> {
                val tool: ToolEntry = this.arg1 as ToolEntry
                val onReset: () -> Unit = this.arg2 as () -> Unit
                // Runs the tool's click action before the reset callback, so the reset sees
                // whatever state the click left.
                tool.onClick.invoke()
                onReset()
                return Unit
            }
            2 -> {
                val monitor: NetworkStateMonitor = this.arg1 as NetworkStateMonitor
                val networkCallback: NetworkStateCallback = this.arg2 as NetworkStateCallback
                monitor.connectivityManager.unregisterNetworkCallback(networkCallback)
                return Unit
            }
            3 -> {
                val membketValue: SharedUse = this.arg1 as SharedUse
                val function: ReleaseCallback = this.arg2 as ReleaseCallback
                // The release callback runs only when the shared counter reads exactly zero at the
                // moment this action runs. Any other count leaves it untouched.
                if ((membketValue.count as AtomicCounter).get() == 0) {
                    function.invoke()
                }
                return Unit
            }
            4 -> {
                val pathTemplate: String = this.arg1 as String
                val destinationWithParams: wq2 = this.arg2 as wq2

                return bo4.r(pathTemplate, gz8.g, arrayOf<h48>(), DescriptorLambda(destinationWithParams, 9))
            }
            // Branches 5, 7 and 8 differ only in receiver type and flag. The two view models here
            // pass false, and the SkyViewModel branch passes true.
            5 -> {
                (this.arg1 as CollectionCardListViewModel).toggleSelection(this.arg2 as CandidateItem, false)
                return Unit
            }
            6 -> {
                val coroutineScope: un1 = this.arg1 as un1
                val presetContent: PresetViewModel = this.arg2 as PresetViewModel
                kj.H(coroutineScope, null, null, PresetActionsCoroutine(presetContent, null, 1), 3)
                return Unit
            }
            7 -> {
                (this.arg1 as PresetViewModel).toggleSelection(this.arg2 as CandidateItem, false)
                return Unit
            }
            8 -> {
                (this.arg1 as SkyViewModel).toggleSelection(this.arg2 as CandidateItem, true)
                return Unit
            }
            9 -> {
                val pagerState: FeatureStateHolder = this.arg1 as FeatureStateHolder
                val animatedValue: qt8 = this.arg2 as qt8
                // Both values are read at call time and returned together, for example Pair(true,
                // false).
                val enabled = pagerState.enabledSetting.current()
                val value = animatedValue.getValue() as Boolean
                return Pair(enabled, value)
            }
            // Replaces any callback already stored in the slot. Nothing is invoked here.
            10 -> {
                (this.arg1 as CallbackSlot).callback = this.arg2 as Function2<Any?, Any?, Any?>
                return Unit
            }
            11 -> {
                val context: Context = this.arg1 as Context
                val snapshotFile: FileNameHolder = this.arg2 as FileNameHolder
                return ComposeParcelUtils.getDataStoreFile(context, snapshotFile.name)
            }
            12 -> {
                val insertText: (Any?) -> Any? = this.arg1 as (Any?) -> Any?
                val replyText: QuizAnswer = this.arg2 as QuizAnswer
                insertText(replyText.textRes)
                return Unit
            }
            13 -> {
                val reply: z16 = this.arg1 as z16
                val processor: ql1 = this.arg2 as ql1
                val elements = reply.b
                val metadata = reply.a
                // lastIndex is the last group index walked, so a metadata array with fewer than
                // two entries visits nothing.
                val lastIndex = metadata.size - 2
                // Walks the packed slot metadata and visits every occupied slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group whose test result equals the mask is skipped whole, without
                        // reading its bytes.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For every group before the last, (i - lastIndex).inv() is
                            // non-negative and the shift gives 0, so count is 8. At i == lastIndex
                            // the inverse is -1, the shift gives 1, and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Bytes are read lowest first. A byte below 128 selects the
                                // element at i * 8 + j; for example, byte 2 of group 3 maps to
                                // element 26.
                                if ((slot and 0xFFL) < 128L) {
                                    (processor as ne1).z(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short count occurs only on the last group, so breaking here ends
                            // the walk exactly as the i == lastIndex check would.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            14 -> {
                val pattern: Regex = this.arg1 as Regex
                val pattern2: CharSequence = this.arg2 as CharSequence
                val m: Matcher = pattern.toPattern().matcher(pattern2)
                // The search starts at index 0. With no match, the branch returns null instead of
                // a result object.
                return if (m.find(0)) jm5(m, pattern2) else null
            }
            15 -> {
                val ref: Ref.ObjectRef<Any?> = this.arg1 as Ref.ObjectRef<Any?>
                val navBackstack: StateProviderHolder = this.arg2 as StateProviderHolder
                // Overwrites any earlier value in the shared reference, so whoever holds ref sees
                // the provider's value once invoke returns.
                ref.element = navBackstack.stateProvider.invoke()
                return Unit
            }
            16 -> {
                val pathTemplate: String = this.arg1 as String
                val destinationWithParams: h08 = this.arg2 as h08

                return bo4.r(pathTemplate, a37.e, arrayOf<h48>(), DescriptorSetupLambda(destinationWithParams, 0))
            }
            17 -> {
                val toast: (EntityState) -> Unit = this.arg1 as (EntityState) -> Unit
                val message: EntityState = this.arg2 as EntityState
                toast(message)
                return Unit
            }
            18 -> {
                val nV: NavState = this.arg1 as NavState
                val backstack: NavBackStack<*> = this.arg2 as NavBackStack<*>
                // Always pops once first. After that it pops only while more than one entry
                // remains and the top entry is a settings screen or a settings section screen,
                // stopping at the first other destination.
                nV.pop()
                while (backstack.size > 1) {
                    val entry = backstack.last() as NavKey
                    if (entry is NavDestination.SettingsScreen || entry is NavDestination.SettingsScreen.SettingsSectionScreen) {
                        nV.pop()
                    } else {
                        break
                    }
                }
                return Unit
            }
            19 -> {
                val networkCallback: ib3 = this.arg1 as ib3
                val connectivityManager: ConnectivityManager = this.arg2 as ConnectivityManager

                // Removal, the empty check and the teardown run under one lock, so another caller
                // changing the same set cannot interleave with them.
                synchronized(rb8.b) {
                    val callbacks = rb8.c
                    callbacks.remove(networkCallback)
                    // Only removing the last callback unregisters the shared one and clears its
                    // fields. If other callbacks remain, nothing else changes.
                    if (callbacks.isEmpty()) {
                        yd5.k().f(iga.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(rb8.a)
                        rb8.f = null
                        rb8.d = null
                        rb8.e = false
                    }
                }
                return Unit
            }
            20 -> {
                val config: MembershipState = this.arg1 as MembershipState
                val trial: EventHolder = this.arg2 as EventHolder
                // Nothing happens when the state already equals config. Otherwise the listeners
                // are visited with a predicate built from config, and if a handle is present, its
                // owner is asked to dispatch.
                if (config != trial.state) {
                    x61.u(trial.listeners, StatePredicateLambda(config, 21))
                    val dispatcher = trial.handle
                    if (dispatcher != null) {
                        val widget: InvalidationOwner? = dispatcher.owner
                        widget?.dispatch(dispatcher, null)
                    }
                }
                return Unit
            }
            21 -> {
                val listener: (WorkDatabase) -> Any? = this.arg1 as (WorkDatabase) -> Any?
                val workDatabase: WorkDatabase = this.arg2 as WorkDatabase
                return listener(workDatabase)
            }
            22 -> {
                val sizeChanged: Ref.BooleanRef = this.arg1 as Ref.BooleanRef
                val currentBox = (this.arg2 as EntityBinding).box

                // Without constraints the box is not re-measured, and the size is reported as
                // changed.
                var changed = true
                val constraints = currentBox.constraints
                if (constraints != null) {
                    val originalSize = currentBox.getSize()
                    currentBox.measure(constraints)
                    // Compares the size before and after re-measuring with the same constraints.
                    // Equal sizes report false.
                    changed = originalSize != currentBox.getSize()
                }

                sizeChanged.element = changed
                return Unit
            }
            23 -> {
                val visibilityModel: TextSegmentStrategy = this.arg1 as TextSegmentStrategy
                val context: Function1<*, *> = this.arg2 as Function1<*, *>

                return PageViewModelState(PanelVisibility.VISIBLE, visibilityModel, context)
            }
            24 -> {
                val stateHolder: PoseLayoutNodeState = this.arg1 as PoseLayoutNodeState
                val cad: List<*> = this.arg2 as List<*>

                // A label already held in state wins. Only a null state value makes the branch
                // build one from the descriptor id and the list.
                val value = stateHolder.labelState.getValue() as String?
                return value ?: ItemBuilder.buildLabel(stateHolder.owner.details.descriptor.id(), cad)
            }
            25 -> {
                val isEnabled: () -> Boolean = this.arg2 as () -> Boolean
                val viewModel: OfferSource = this.arg1 as OfferSource
                // Products are collected only while the flag is false, in the order of the offers.
                // When the flag is true, the branch returns null.
                if (!isEnabled()) {
                    val offers: Iterable<*> = viewModel.uiState().offers
                    val products = ArrayList<Any?>(t61.n(offers, 10))
                    for (offer in offers) {
                        products.add((offer as ProductOffer).product)
                    }
                    return products
                }
                return null
            }
            26 -> {
                val list: List<*> = this.arg1 as List<*>
                val state: qt8 = this.arg2 as qt8

                return ItemBuilder.buildItems(list, state.getValue() as Boolean)
            }
            27 -> {
                val flow: IndexRange = this.arg1 as IndexRange
                val value: () -> Int = this.arg2 as () -> Int

                val index = value()
                val current = flow.current.h()
                val limit = flow.limit
                // The index is kept only while current does not exceed the limit. With current 3
                // and limit 5 the result is Pair(index, 5); with current 6 it is Pair(null, 5).
                val first: Int? = if (current <= limit.h()) index else null
                val second: Int = limit.h()
                return Pair(first, second)
            }
            28 -> {
                val context: Context = this.arg1 as Context
                val newTextClassification: TextClassification = this.arg2 as TextClassification

                val text = newTextClassification.text
                // The request code is the hash of the classified text, or 0 when the text is null.
                // Classifications with equal text can therefore share a request code, and
                // FLAG_UPDATE_CURRENT then refreshes the matching pending intent rather than
                // keeping its old extras.
                PendingIntentHandler.handle(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        newTextClassification.intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                return Unit
            }
            else -> {
                // Reached for arity 29 and above and for any negative arity. It starts the given
                // function in the given scope.
                val scope: un1 = this.arg1 as un1
                val function: Function1<*, *> = this.arg2 as Function1<*, *>

                kj.H(scope, null, xn1.UNDISPATCHED, InterruptibleInvoke2(22, null, function), 1)
                return Unit
            }
        }
    }

    /**
     * Lets the caller choose any branch. The two arguments must have the types that branch casts
     * them to.
     */
    constructor(arity: Int, arg1: Any?, arg2: Any?) : super() {
        this.arity = arity
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Same fields as the general constructor, but the function comes first. It is stored in arg2,
     * where branches such as 0 and 1 read their callback.
     */
    constructor(function: Function0<*>, arg1: Any?, arity: Int) : super() {
        this.arity = arity
        this.arg2 = function
        this.arg1 = arg1
    }
}
