/*
 * Packs many small callbacks into one function object. The three captures and a switch number are
 * stored at construction. Each call to invoke casts the captures to the types the chosen branch
 * expects and then runs that branch. The branches cover sheet motion and dismissal, bringing
 * content into view, crop ratio selection, certificate chain cleaning, an authorization request,
 * list item providers and layer outline tracking, among others. Any number without its own branch
 * goes to SequentialActor.g. A capture of the wrong type for the chosen number fails with a
 * ClassCastException at its cast. Most branches return Unit, while some return a computed object,
 * a Boolean or null.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.os.Bundle

import androidx.compose.material3.SheetState
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.xr.runtime.math.FloatSize3d
import androidx.xr.scenecore.ResizableComponent

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen
import com.dornetia.sdk.misc.primitives.SequentialActor
import com.dornetia.sdk.misc.primitives.TypedAction

import java.util.ArrayList
import java.util.concurrent.Executor

import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

import kotlinx.coroutines.CoroutineScope

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * The captures are positional. Their meaning, and the type each one is cast to, depends entirely
 * on switchId, so the creator must pass them in the order the matching branch reads them.
 */
class ActionDispatcher2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val switchId: Int
) : () -> Any? {
    /**
     * Builds the sheet-motion variant: branch 2 takes the state's show motion from c and its hide
     * motion from d.
     */
    constructor(
        b: SheetState,
        c: SheetMotionParameter,
        d: SheetMotionParameter,
        q: SheetMotionParameter
    ) : this(b, c, d, 2)

    override fun invoke(): Any? {
        val switchId = this.switchId
        // i is used two ways: as the loop counter in branch 20 and as the clip-changed flag in
        // branch 22.
        var i = 0
        val d = thirdCapture
        val c = secondCapture
        val b = firstCapture
        when (switchId) {
            0 -> {
                // Completes the releaser first, then retires one count from the packed counter.
                val tb = b as CountdownReleaser
                val ub = c as OperationCounter
                val ref = d as Ref.IntRef
                tb.complete()
                val c = ub.packedCount
                val element = ref.element
                // decrementa a contagem apenas se a geração (bits 27..30) ainda for a mesma
                do {
                    // This is a compare-and-set retry loop: if another thread changes the value
                    // between get and compareAndSet, it reads again. When the generation differs
                    // it writes back the same value, so the loop still ends. Example: with element
                    // 3, the value (3 shl 27) + 5 becomes (3 shl 27) + 4, while with element 2 it
                    // stays unchanged.
                    val get = c.get()
                } while (!c.compareAndSet(get, if ((get ushr 27 and 0xf) == element) get - 1 else get))
                return Unit
            }
            1 -> {
                val inn = b as DismissController
                val un = c as CoroutineScope
                val g = d as MutableValueState
                // Acts only while the controller is showing. It launches the dismiss block and
                // sets g to false at once, without waiting for the launched coroutine.
                if (inn.isShowing()) {
                    launchCoroutineWithDefaults(un, null, null, DismissSuspendBlock(3, null, inn), 3)
                    g.value = false
                }
                return Unit
            }
            2 -> {
                val state = b as SheetState
                val q = c as SheetMotionParameter
                val q1 = d as SheetMotionParameter
                SheetStates.setShowMotion(state, q)
                SheetStates.setHideMotion(state, q1)
                return Unit
            }
            3 -> {
                val state = b as SheetState
                val un = c as CoroutineScope
                val state1 = d as SheetState
                // Asks the state's confirmValueChange callback whether Expanded is allowed, and
                // launches the block on state1 only if it is. The branch returns true either way.
                if (SheetStates.confirmValueChange(state).invoke(SheetTargetValue.Expanded) as Boolean) {
                    launchCoroutineWithDefaults(un, null, null, SheetSuspendBlock(state1, null, 4), 3)
                }
                return true
            }
            4 -> {
                val qm = b as BringIntoViewResponderNode
                // The node gives the requested rectangle in local coordinates. A null result means
                // there is nothing to bring into view, and the branch returns null.
                val aj = BringIntoViewResponderNode.localRectOf(qm, c as LayerCoordinator, d as () -> BoundsRect?)
                val aj1: BoundsRect?
                if (aj != null) {
                    // bk is the enclosing scroll container. The returned rectangle is translated
                    // by the negation of the offset the container would scroll to reveal it.
                    val bk = qm.containerNode
                    // A packed viewport size of -1L is treated as the container not being placed
                    // yet, and it raises an illegal-state error with the message shown.
                    if (PackedSizes.areEqual(bk.viewportSize, -1L)) {
                        StateErrors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // inverte o sinal das duas coordenadas do offset empacotado
                    aj1 =
                        aj.translate(bk.scrollOffsetFor(aj, bk.containerSize(), 0L) xor (Long.MIN_VALUE or 0x80000000L))
                } else {
                    aj1 = null
                }
                return aj1
            }
            5 -> {
                val dy = b as CatalogViewModel
                val qt = c as ValueState
                val qt1 = d as ValueState
                // The first flag wins: the panel closes. Otherwise the second flag's confirmation is
                // dismissed. The selection is left only when both are false.
                if (qt.value as Boolean) {
                    dy.setPanelOpen(false)
                } else if (qt1.value as Boolean) {
                    dy.dismissHdrConfirmation()
                } else {
                    dy.onSelectionModeChanged()
                }
                return Unit
            }
            6 -> {
                val zx = b as SyncAvailability
                val dy = c as CloudSyncViewModel
                val tt = d as (NavDestination) -> Unit
                // Only the freemium availability value acts here. It hides the status first and
                // then passes a paywall destination tagged "Cloud_Status" to the navigation
                // callback. Any other value does nothing.
                if (zx == SubscriptionConstants.FREEMIUM_MODE) {
                    dy.setStatusVisible(false)
                    val Cloud_Status = PaywallScreen("Cloud_Status", 2)
                    tt.invoke(Cloud_Status)
                }
                return Unit
            }
            7 -> {
                val dy = b as CloudSyncViewModel
                val c = c as ImportSource
                val z = d as ImportRequest
                ImportActions.enqueue(dy.importQueue, c, z)
                return Unit
            }
            8 -> {
                val pinner = b as CertificatePinner
                val handshake = c as Handshake
                val address = d as Address
                // The !! throws if the pinner yields no chain cleaner. The handshake's peer
                // certificates are cleaned against the address host name, and the cleaned list is
                // this branch's result.
                val cleaner: CertificateChainCleaner = CertificateChains.cleanerOf(pinner)!!
                val list = handshake.peerCertificates
                return cleaner.clean(list, address.url.host)
            }
            9 -> {
                val bk = b as ScrollContainerNode
                val qy = c as ScrollTargetHolder
                val tm = d as ScrollAnimationState
                // The loop only looks at the last pending request. It stops at the first one whose
                // bounds are known and not visible. Otherwise it removes that request and resumes
                // its continuation with success, and a request whose bounds supplier returns null
                // is resumed as well.
                val zs = bk.pendingRequests
                // retoma, do fim para o início, os pedidos cujos limites já estão visíveis
                while (true) {
                    val requests = zs.requests as ObjectVector
                    var last = requests.size
                    if (last == 0) {
                        break
                    }
                    if (last == 0) {
                        VectorErrors.throwEmpty("MutableVector is empty.")
                        return null
                    }
                    last--
                    val aj = (requests[last] as ViewRequest).currentBounds.invoke() as BoundsRect?
                    if (if (aj == null) false else !ScrollContainerNode.isVisible(bk, aj, 0L, 0L, 3)) {
                        break
                    }
                    val current = zs.requests as ObjectVector
                    val continuation = (current.removeAt(current.size - 1) as ViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // While the focused child is tracked, tracking ends once its bounds are visible in
                // the container. Null bounds leave tracking on.
                if (bk.trackingFocusedChild) {
                    val aj = bk.focusedChildBounds.invoke() as BoundsRect?
                    if (aj != null) {
                        if (ScrollContainerNode.isVisible(
                                bk,
                                aj,
                                0L,
                                0L,
                                3
                            )
                        ) {
                            bk.trackingFocusedChild = false
                        }
                    }
                }
                // After the queue is trimmed, the scroll target is recomputed from the container
                // and the animation state and stored in the holder.
                qy.target = ScrollContainerNode.computeScrollTarget(bk, tm, 0L)
                return Unit
            }
            // Returns whatever the failure reporter returns for this exception, executor and
            // callback.
            10 -> return CredentialClearErrors.reportFailure(
                b as Exception,
                c as Executor,
                d as CredentialCallback
            )
            11 -> {
                val bs = b as CropViewModel
                val vg = c as AspectRatioOption
                val g = d as MutableValueState
                // Any active gesture is cancelled before the ratio check. Picking the ratio that
                // is already selected changes nothing, but g is still cleared below.
                val ol = bs.cropState
                bs.cancelGesture()
                val ol1 = bs.selectedRatio
                if ((ol1.value as AspectRatioOption?) != vg) {
                    val gr = ol.value as CropParameters
                    var b1 = vg.width
                    var c3 = vg.height
                    // When both dimensions are negative, the lock is released. The crop parameters
                    // are then copied with those negative values and a null rectangle argument.
                    if (b1 < 0.0f && c3 < 0.0f) {
                        bs.ratioLocked = false
                        ol.value = CropParameters.copyWith(gr, 0.0f, null, b1, c3, false, false, false, 115)
                    } else {
                        bs.ratioLocked = true
                        if (b1 == 0.0f && c3 == 0.0f) {
                            // proporção livre: usa a proporção da imagem de origem
                            val s = bs.sourceSize
                            val a1 = s.width
                            val b2 = s.height
                            // Dividing by the larger side scales the ratio into 0..1. For example,
                            // a 4000 by 3000 source gives b1 = 1.0 and c3 = 0.75.
                            val f = Math.max(a1, b2).toFloat()
                            b1 = a1 / f
                            c3 = b2 / f
                        }
                        val f = bs.canvasSize()!!.width.toFloat()
                        // f1 is the canvas aspect ratio and f2 is the wanted one. The largest
                        // rectangle of ratio f2 is chosen: a wider canvas uses the full height,
                        // and otherwise the full width is used. For example, a 1000 by 500 canvas
                        // (f1 = 2.0) with f2 = 1.0 gives 500 by 500.
                        val f1 = f / bs.canvasSize()!!.height
                        val f2 = b1 / c3
                        val pair: Pair<Int, Int>
                        if (f1 > f2) {
                            val b2 = bs.canvasSize()!!.height
                            pair = Pair((b2 * f2).toInt(), b2)
                        } else {
                            val a1 = bs.canvasSize()!!.width
                            pair = Pair(a1, (a1 / f2).toInt())
                        }
                        val intValue = pair.first
                        val intValue1 = pair.second
                        // The rectangle is centred on the canvas. In the 500 by 500 case on a 1000
                        // by 500 canvas, the left edge is (1000 - 500) / 2 = 250 and the top edge
                        // is 0.
                        val i1 = (bs.canvasSize()!!.width - intValue) / 2
                        val i2 = (bs.canvasSize()!!.height - intValue1) / 2
                        var p = CropRect(i1, i2, intValue, intValue1)
                        // With a non-zero rotation, the centred rectangle is replaced by the one
                        // fitInnerRect computes from the canvas size and the angle.
                        if (bs.rotationAngle() != 0.0) {
                            val d1 = bs.canvasSize()!!.width.toDouble()
                            p = CropViewModel.fitInnerRect(d1, bs.canvasSize()!!.height.toDouble(), p, bs.rotationAngle())
                        }
                        ol.value = CropParameters.copyWith(gr, 0.0f, p, b1, c3, false, false, false, 113)
                        bs.cropRect.value = p
                    }
                    // The new ratio is recorded only after the crop parameters are updated. The
                    // change is then sent to analytics with its formatted label, marked as an
                    // edit, and persisted.
                    ol1.value = vg
                    val y = bs.analytics
                    val sf1 = AnalyticsEvent2.Ratio
                    val x = bs.ratioFormatter
                    val go = RatioLabel(vg.id)
                    AnalyticsReporter.trackEvent(
                        y,
                        sf1,
                        null,
                        go.format(x.pattern),
                        null,
                        10
                    )
                    bs.setEdited(true)
                    bs.persistState()
                }
                // g is cleared on every path through this branch, including the path where the
                // ratio did not change.
                g.value = false
                return Unit
            }
            // Returns the lifecycle guard's result for this owner, minimum state and block.
            12 -> return LifecycleGuards.runIfAtLeast(
                b as LifecycleOwner,
                c as Lifecycle.State,
                d as () -> Unit
            )
            13 -> {
                (b as (Any?, Any?) -> Unit).invoke(c, d)
                return Unit
            }
            14 -> {
                val un = b as CoroutineScope
                val g = c as MutableValueState
                val j = d
                // The third capture is passed to the launched block as it is, without a cast.
                launchCoroutineWithDefaults(un, null, null, StateSuspendBlock(g, j, null, 24), 3)
                return Unit
            }
            15 -> {
                val qt = b as MutableValueState
                val qt1 = c as MutableValueState
                val function = d as () -> Any?
                val val1 = qt.value as PageContent
                val val2 = qt1.value as (Any?) -> Any?
                val max = (function.invoke() as Number).toInt()
                // Both states and the supplier are read at the time of the call. The supplier's
                // number is truncated to Int.
                return ItemProviderState(val1, val2, max)
            }
            16 -> {
                val f = b as DerivedValue
                val p = c as PagedListState
                val c = d as ListContentScope
                val value = f.value as ItemIntervals
                // The key index map covers only the list's nearest range of positions, together
                // with the intervals read from the derived value.
                val cl1 = KeyIndexMap(p.scrollPosition.nearestRange.value as IntRange, value)
                return ListItemProvider(p, value, c, cl1)
            }
            17 -> {
                val yp1 = b as FloatAnimatable
                val un = c as CoroutineScope
                val b5 = d as AdjustmentController
                // The animation is launched only when the animatable is away from 0. The depth
                // adjustment is reset in every case, without waiting for that animation.
                if ((yp1.currentValue() as Number).toFloat() != 0f) {
                    launchCoroutineWithDefaults(un, null, null, AnimationSuspendBlock(yp1, null, 20), 3)
                }
                b5.resetAdjustment(AdjustmentTool.DEPTH)
                return Unit
            }
            18 -> {
                val ye = b as LoginViewModel
                val context = c as Context
                val jk = d as IntentLauncher
                // The sign-in start is reported and the status is set to in progress before the
                // request is checked. If no authorization request is held, nothing further happens
                // and the status stays in progress.
                AnalyticsReporter.trackEvent(ye.analytics, AnalyticsEvent2.LogInInit, null, "Google", null, 10)
                ye.status.set(RequestStatus.IN_PROGRESS)
                val request: AuthorizationRequest? = ye.authorizationRequest
                if (request != null) {
                    val pla1 = IdentityAuthClient(context, AuthClientOptions())
                    val a1 = request.requestedScopes
                    // The requested scopes must be non-null and non-empty, otherwise this check
                    // fails.
                    Preconditions.checkArgument("requestedScopes cannot be null or empty", (a1 != null) && !a1.isEmpty())
                    val q = request.resourceParameters
                    var bundle: Bundle? = null
                    // Resource parameters are copied into a new bundle only for keys that match a
                    // known parameter name and have a string value. If none match, the bundle
                    // stays null.
                    if (q != null) {
                        for (s in q.keySet()) {
                            val string = q.getString(s)
                            // procura o parâmetro cujo nome corresponde à chave s
                            var i2 = 0
                            // i2 stays 0 when no candidate's key name equals s, and such keys are
                            // skipped.
                            for (candidate in ParameterKeys.ordinals(11)) {
                                if (ParameterKeys.keyName(candidate) == s) {
                                    i2 = candidate
                                    break
                                }
                            }
                            if (string != null && i2 != 0) {
                                if (bundle == null) {
                                    bundle = Bundle()
                                }
                                bundle.putString(ParameterKeys.keyName(i2), string)
                            }
                        }
                    }
                    var i1 = request.isForceCodeForRefreshToken
                    val f = request.hostedDomain
                    val e = request.account
                    var b1 = request.serverClientId
                    // A hosted domain, when one is given, must not be empty.
                    if (f != null) Preconditions.checkNotEmpty(f)
                    val account: Account? = e
                    val z: Boolean
                    val s: String?
                    if (AuthorizationRequests.idTokenRequested(request) && b1 != null) {
                        // The server client id counts for the first flag only when the ID token flag is
                        // set and an id exists.
                        z = true
                        s = b1
                    } else {
                        z = false
                        s = null
                    }
                    val z1: Boolean
                    if (request.isOfflineAccessRequested && b1 != null) {
                        Preconditions.checkArgument(
                            "two different server client ids provided",
                            s == null || s == b1
                        )
                        z1 = true
                    } else {
                        z1 = false
                        // Without offline access, the second flag and i1 are dropped, and b1 keeps only
                        // the id accepted above, or null.
                        i1 = false
                        b1 = s
                    }
                    val v = request.optOutIncludingGrantedScopes
                    val w = AuthorizationRequests.trailingFlag(request)
                    // The new request is built from the checked values, the filtered bundle and
                    // the auth client's session id.
                    val authorizationRequest = AuthorizationRequests.create(
                        a1,
                        b1,
                        z1,
                        z,
                        account,
                        f,
                        pla1.sessionId,
                        i1,
                        bundle,
                        v,
                        w
                    )
                    // The call requires the authorization feature, does not auto-resolve missing
                    // features, and runs the authorize runner with the rebuilt request.
                    val tk = ApiCallBuilder.create()
                    tk.features = arrayOf<ApiFeature>(IdentityFeatures.AUTHORIZATION)
                    tk.runner = AuthorizeCallRunner(19, pla1, authorizationRequest)
                    tk.autoResolveMissingFeatures = false
                    tk.methodKey = 1534
                    val task = pla1.execute(0, tk.build())
                    // A successful result goes to a dispatcher that holds the view model and the
                    // intent launcher. Failures go to a separate failure adapter.
                    val ib = LambdaDispatcher(20, ye, jk)
                    task.addOnSuccessListener(ListenerAdapter(ib, 10))
                        .addOnFailureListener(FailureListenerAdapter(16))
                }
                return Unit
            }
            19 -> {
                val function = b as (SlotEntry, SlotKey) -> Unit
                val ref = c as Ref.ObjectRef<*>
                val n = d as SlotKey
                val element = ref.element as SlotOwner
                // The owner's slot map and the entry for key n are both created lazily, so
                // repeated calls with the same key reuse one entry. The entry is marked as not new
                // before the callback runs.
                var y = element.slots
                if (y == null) {
                    y = SlotMap()
                    element.slots = y
                }
                var o = y.get(n)
                if (o == null) {
                    o = SlotEntry(element)
                    y.put(n, o)
                }
                val bg = o as SlotEntry
                bg.isNew = false
                function.invoke(bg, n)
                return Unit
            }
            20 -> {
                val list = b as ArrayList<*>
                val rx = c as ItemListModel
                val function = d as () -> Unit
                // Calls the function once for each item beyond the selected count. For example, 5
                // items with 2 selected gives 3 calls, and a count of zero or less gives none.
                val count = list.size - rx.selectedItems().size
                while (i < count) {
                    function.invoke()
                    i++
                }
                return Unit
            }
            21 -> {
                val un = b as CoroutineScope
                val bk = c as ListSelectionState
                val l = d as ListItem
                launchCoroutineWithDefaults(un, null, null, ListSuspendBlock(bk, l, null, 1), 3)
                return Unit
            }
            22 -> {
                val function = b as (LayerScope) -> Unit
                val f = c as LayerCoordinator
                val ref = d as Ref.BooleanRef
                // The callback fills the shared layer scope. The resulting shape, clip and outline
                // bounds are then compared with the values last stored in the coordinator.
                val u0 = LayerCoordinator.sharedLayerScope
                function.invoke(u0)
                val areEqual = f.lastShape == u0.shape
                if (f.lastClip != u0.clip) {
                    i = 1
                }
                // The outline is rebuilt on every call and stored on the scope. Missing bounds
                // count as BoundsRect.ZERO.
                val ihC = u0.shape.createOutline(u0.size, u0.layoutDirection, u0)
                u0.outline = ihC
                val i0 = f.lastOutlineBounds
                var e = BoundsRect.ZERO
                val aj = ihC?.bounds() ?: e
                val areEqual1 = i0 == aj
                // ref tells the caller whether the outline bounds changed.
                ref.element = !areEqual1
                // The stored shape, clip and bounds are refreshed only when something changed. A
                // layout update is requested only after the first application, and only if the
                // clip changed or clipping is on with a new shape.
                if (!areEqual || i != 0 || !areEqual1) {
                    f.lastShape = u0.shape
                    f.lastClip = u0.clip
                    val ih1 = u0.outline
                    if (ih1 != null) {
                        val aj1 = ih1.bounds()
                        if (aj1 != null) {
                            e = aj1
                        }
                    }
                    f.lastOutlineBounds = e
                    if (f.layerParamsApplied && (i != 0 || f.lastClip && !areEqual)) {
                        f.layoutNode.requestUpdate()
                    }
                }
                // This flag is set after each pass, so the first call never requests an update.
                f.layerParamsApplied = true
                return Unit
            }
            23 -> {
                val i1 = b as ScrollableListState
                val un = c as CoroutineScope
                val function = d as () -> Unit
                // A list with items launches a scroll block. An empty list runs the callback
                // directly instead.
                if ((i1.layoutInfo.itemCountState as IntState).intValue() != 0) {
                    launchCoroutineWithDefaults(un, null, null, ScrollSuspendBlock(i1, null, 0), 3)
                } else {
                    function.invoke()
                }
                return Unit
            }
            24 -> {
                val am = b as TextAnchor?
                val wk = c as LineMeasurer
                val fg = d as SegmentSource
                // A non-null anchor moves the measurer forward to the anchor's offset before
                // collecting. A null anchor collects from the current position.
                if (am != null) {
                    wk.advance(wk.offsetOf(am) - wk.position)
                }
                val list2 = SegmentBuilder.collect(wk, null, wk.position, null)
                // b1 is the end of the last collected segment, or null if none were collected. It
                // decides where the source's following segments begin.
                val wc = list2.lastOrNull() as Segment?
                val b1: Int? = wc?.end
                var list1 = fg.segmentsAfter(b1)
                if (b1 != null && list1.isNotEmpty()) {
                    // o primeiro segmento seguinte passa a terminar em b1
                    val wc2 = list1.first() as Segment
                    val list4 = list1.drop(1)
                    val a1 = wc2.start
                    // For example, if the collected segments end at 40 and the next one starts at
                    // 30, that segment becomes one from 30 to 40 with a null second value. The
                    // rest follow unchanged.
                    val wc3 = Segment(a1, null, b1)
                    val list3 = listOf(wc3)
                    list1 = list3 + list4
                }
                val l1 = list2 + list1
                // The result joins the collected segments and the following ones, together with
                // the source's completion flag.
                return SegmentResult(l1, fg.isComplete())
            }
            25 -> {
                val q = b as BlurController
                val yp1 = c as FloatAnimatable
                val un = d as CoroutineScope
                // The blur amount is reset first. The animation and the commit happen only when
                // the animatable is not at 0.
                q.resetParameter(BlurParameter.BLUR_AMOUNT)
                if ((yp1.currentValue() as Number).toFloat() != 0f) {
                    launchCoroutineWithDefaults(un, null, null, AnimationSuspendBlock(yp1, null, 27), 3)
                    q.commit()
                }
                return Unit
            }
            26 -> return XrResizing.runtimeComponent(
                b as ResizableComponent,
                c as FloatSize3d,
                d as FloatSize3d
            )
            27 -> {
                val bs = b as CropViewModel
                val yp1 = c as FloatAnimatable
                val un = d as CoroutineScope
                // Alignment is turned off and the pending value is dropped before applyAlignment
                // runs.
                bs.alignmentActive.value = false
                bs.pendingAlignment = null
                bs.applyAlignment()
                if ((yp1.currentValue() as Number).toFloat() != 0f) {
                    launchCoroutineWithDefaults(un, null, null, AnimationSuspendBlock(yp1, null, 29), 3)
                }
                val ol = bs.horizonAlignmentLogged
                // The manual horizon alignment event is logged and persisted only once, guarded by
                // this state.
                if (!(ol.value as Boolean)) {
                    AnalyticsReporter.trackEvent(bs.analytics, AnalyticsEvent2.ManualHorizonAlignment, null, null, null, 14)
                    ol.value = true
                    bs.persistState()
                }
                return Unit
            }
            28 -> {
                val ek = b as SessionViewModel
                val s = c as String
                // The session block is launched on the background dispatcher in the view model
                // scope only while the state is true.
                if ((d as MutableValueState).value as Boolean) {
                    val viewModelScope = ek.viewModelScope
                    val a = WorkDispatchers.background
                    launchCoroutineWithDefaults(viewModelScope, a, null, ViewModelSuspendBlock(ek, s, null, 20), 2)
                }
                return Unit
            }
            else -> {
                // Any switch number not listed above, including negative ones, goes here with the
                // actor, the action and the raw third capture.
                return SequentialActor.g(b as SequentialActor<Any>, c as TypedAction<Any>, d)
            }
        }
    }
}
