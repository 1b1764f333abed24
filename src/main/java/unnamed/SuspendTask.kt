/*
 * Bundles many small coroutine bodies into one class: kinds 0 to 28 each have their own branch,
 * and any higher kind falls through to a catch-all branch that create builds as kind 29. invoke
 * casts its argument, calls create to build a fresh instance that carries the captured slots and
 * the invocation value, and then starts that instance with Unit. invokeSuspend picks the body by
 * kind and the step by label. Before each suspending call a branch stores the next label, and it
 * returns COROUTINE_SUSPENDED if the callee suspends. The resumed value later re-enters
 * invokeSuspend as result. The slots p0 and p1 carry locals across those suspensions, and p2 stays
 * fixed for the whole run.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.emitAll
import unnamed.EditorExportViewModel as EditorViewModel
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.sqlite.SQLiteConnection

/**
 * Coroutine state machine shared by several suspend lambdas: [kind] selects the body,
 * [label] is the point to resume at and [p0], [p1], [p2] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask : z49, Function2<Any?, Any?, Any?> {
    /**
     * Resume step of the current body. It is 0 on first entry, and each branch writes the next
     * value just before a suspending call. A label that no branch of the current kind expects
     * raises IllegalStateException through error. Some branches use several labels: kind 8 uses up
     * to 3 and kind 18 uses up to 3, for example.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that create, invoke and invokeSuspend dispatch to. It is set once in the
     * constructor, and create copies it unchanged into every new instance. The only exception is a
     * kind above 28, which create rebuilds as 29.
     */
    @JvmField
    val kind: Int

    /**
     * Captured value fixed at construction. invokeSuspend reads it once as task, and each kind
     * casts it to its own type: a view model, a block, a store, a path, a mutex-like in9 and so
     * on. create casts it again when it copies it into a new instance.
     */
    @JvmField
    val p2: Any?

    @JvmField
    var p1: Any? = null

    /**
     * Holds either a captured value or, for kinds that create fills through apply, the invocation
     * argument. Several bodies also use it as scratch space to keep a local alive across a
     * suspension. Kind 8 parks its Throwable here, kind 12 its access result, kind 18 the view
     * model and kind 28 the remaining list.
     */
    @JvmField
    var p0: Any? = null

    /**
     * Sets all three slots. This form is used for the kinds whose p0 is a captured value rather
     * than the invocation argument: 0, 2, 6, 7, 9, 11, 14, 15, 17, 19, 22, 24, 27 and the
     * catch-all. Their bodies may still overwrite p0 later as scratch.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, completion: gl1?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
    }

    /**
     * Leaves p0 null. create then puts the invocation value into p0 through apply for kinds 1, 3,
     * 4, 5, 10, 13, 16, 21, 23, 25 and 26. Kinds 8 and 12 keep p0 null until their bodies use it.
     */
    constructor(p1: Any?, p2: Any?, completion: gl1?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
    }

    /**
     * Sets only kind and p2. Kinds 20 and 28 then place the invocation value in p1 through apply,
     * while kind 18 takes no value at all and fills p0 and p1 itself as it suspends.
     */
    constructor(kind: Int, completion: gl1?, p2: Any?) : super(2, completion) {
        this.kind = kind
        this.p2 = p2
    }

    /**
     * Body of kind 26. On first entry it takes the EraseViewModel in p1, then calls erase on its
     * eraser with the EraseMask in p2 and the Function0 from p0. erase's value is returned
     * unchanged, either directly or when it is delivered on resume at label 1.
     */
    private fun runBlock(result: Any?): Any? {
        // Read before any label check, so the local still holds the block after p0 is cleared
        // below. On resume p0 is already null, and the local is simply unused.
        val block = p0 as Function0<*>?
        if (label != 0) {
            if (label == 1) {
                // Resume at label 1 returns the value erase delivered as the body's own result.
                co4.E(result)
                return result
            }
            error("call to 'resume' before 'invoke' with coroutine")
        }
        co4.E(result)
        // eraser is a holder whose value is cast to EraseController at the call, so a holder with
        // any other value fails there with ClassCastException.
        val holder = (p1 as EraseViewModel).eraser
        val request = p2 as EraseMask?
        p0 = null
        label = 1
        val outcome = (holder.value as EraseController).erase(request, block, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }

    /**
     * Body of kind 27. At label 0 it wraps the Function2 in p2 and the view model in a by0 value
     * and passes it, with l12.a, to kj.R. The outcome, whether returned at once or delivered at
     * label 1, is cast to GenEraseResult and applied to the view model's flows. generatingFlow is
     * set to false on every path that reaches the cast.
     */
    private fun handleResult(result: Any?): Any? {
        val viewModel = p0 as EraseViewModel
        val outcome: Any?
        when (label) {
            0 -> {
                co4.E(result)
                // The 19 and the null are passed to by0 as given. The view model is the same
                // object held in p0.
                val task = by0(p2 as Function2<Any?, Any?, Any?>?, viewModel, null, 19)
                label = 1
                outcome = kj.R(l12.a, task, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                co4.E(result)
                outcome = result
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Any result that is neither GenEraseSuccess nor GenEraseFailure throws
        // NoWhenBranchMatchedException after generatingFlow has already been cleared.
        val eraseResult = outcome as GenEraseResult?
        viewModel.generatingFlow.value = false
        // On success the view model records the erase, updates its counters and history, calls the
        // Function0 in p1, and only then switches editMode, so p1 runs while the old mode is still
        // set.
        if (eraseResult is GenEraseSuccess) {
            viewModel.hasErased = true
            // The Apply event is logged once while genTracked stays true, but the applied
            // counters grow on every success.
            if (!viewModel.genTracked) {
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsAction.Apply, null, "GenErase", null, 10)
                viewModel.genTracked = true
            }
            // Both counters grow on every success. For example, three successful erases leave
            // attemptCount and genEraseCount three higher than before.
            viewModel.attemptCount++
            viewModel.genEraseCount++
            viewModel.erasedFlow.value = true
            // A new erase resets redo to 0 whatever it held, while undo grows by one. For example,
            // with undo 2 and redo 1 the counts become undo 3 and redo 0.
            viewModel.redoCountFlow.value = 0
            val version = viewModel.undoCountFlow
            // The stored value is read as Number, so the flow must hold a numeric value. The
            // increment is then written back as an Int.
            val next = (version.value as Number).toInt() + 1
            version.value = next
            viewModel.resultShownFlow.value = true
            // canUndo follows undoCountFlow, raised above.
            (p1 as Function0<*>).invoke()
            viewModel.editMode.value = EditModeState(EditMode.GEN)
        } else {
            if (eraseResult !is GenEraseFailure) {
                throw NoWhenBranchMatchedException()
            }
            // The failure path first calls cancelPending. It then cancels any earlier errorJob
            // with a null cause, so at most one error job stays referenced at a time.
            viewModel.cancelPending()
            val error = eraseResult.error
            viewModel.errorJob?.cancel(null)
            // The job returned by kj.H is kept in errorJob so that the next failure can cancel it.
            // kj.H gets viewModelScope and a by0 value built from the view model and the error;
            // the two nulls and the 3 are passed as given.
            viewModel.errorJob = kj.H(viewModel.viewModelScope, null, null, by0(viewModel, error, null, 21), 3)
        }
        return Unit
    }

    /**
     * Body of kind 28. p1 holds the Pair of lists the invocation passed in. The first list goes to
     * loadFilters with toUserFilterItem as the mapper, and the second is parked in p0 across that
     * suspension. The second list is then turned into previews and handed to loadPreviews with the
     * Badge constructor. Labels 1 and 2 are the resumes after each call.
     */
    private fun collectItems(result: Any?): Any? {
        // The cast to FiltersViewModel happens here, so a p2 of any other type fails with
        // ClassCastException. The local is typed as the base class, and loadPreviews below is
        // reached through it.
        val viewModel: BaseFiltersViewModel = p2 as FiltersViewModel
        val remaining: List<*>
        when (label) {
            0 -> {
                co4.E(result)
                val lists = p1 as Pair<*, *>
                val filters = lists.first as List<*>
                remaining = lists.second as List<*>
                val callback = (viewModel as FiltersViewModel)::toUserFilterItem
                // p1 is released because the Pair is no longer needed. The second list must live
                // in p0, since the local remaining is lost when the body returns
                // COROUTINE_SUSPENDED; label 1 reloads it.
                p1 = null
                p0 = remaining
                label = 1
                if (viewModel.loadFilters(filters, callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                remaining = p0 as List<*>
                co4.E(result)
            }

            2 -> {
                co4.E(result)
                return Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Each FilterEntry contributes its preview in list order, so previews has the same length
        // as remaining. An empty second list still reaches loadPreviews, with an empty list.
        val previews = ArrayList<Any?>(t61.n(remaining, 10))
        for (entry in remaining) {
            previews.add((entry as FilterEntry).preview)
        }
        val callback = ::Badge
        // Both slots are cleared before the last suspension so nothing captured outlives this
        // step. Label 2 only hands result to co4.E and returns Unit.
        p1 = null
        p0 = null
        label = 2
        if (viewModel.loadPreviews(previews, callback, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Builds the instance that one run will use. The captured slots are copied with casts to each
     * kind's types, and the invocation value goes to p0, or to p1 for kinds 20 and 28, where that
     * kind's body reads it. Kinds without an apply ignore value. A wrongly typed slot fails here
     * with ClassCastException before any body code runs, and every kind above 28 becomes 29.
     */
    public override fun create(value: Any?, completion: gl1): gl1 {
        val target = p2
        return when (kind) {
            0 -> SuspendTask(p0 as b16?, p1 as p87?, target as yb2?, completion, 0)
            // Kind 1 keeps the LifecycleOwner and the block, and the invocation scope lands in p0,
            // where the body reads it for both the job lookup and the block call.
            1 -> SuspendTask(p1 as androidx.lifecycle.LifecycleOwner?, target as Function2<*, *, *>?, completion, 1).apply { p0 = value }
            2 -> SuspendTask(p0 as Function2<*, *, *>?, p1, target as un1?, completion, 2)
            3 -> SuspendTask(p1 as Function3<*, *, *, *>?, target as oh?, completion, 3).apply { p0 = value }
            4 -> SuspendTask(p1 as ml3?, target as oh?, completion, 4).apply { p0 = value }
            5 -> SuspendTask(p1 as xp9?, target as g26?, completion, 5).apply { p0 = value }
            6 -> SuspendTask(p0 as rb6?, p1 as Context?, target as zw?, completion, 6)
            7 -> SuspendTask(p0 as my?, p1 as String?, target as Map<*, *>?, completion, 7)
            8 -> SuspendTask(p1 as j26?, target as in9?, completion, 8)
            9 -> SuspendTask(p0 as if3?, p1 as g26?, target as in9?, completion, 9)
            10 -> SuspendTask(p1 as Function0<*>?, target as yp?, completion, 10).apply { p0 = value }
            11 -> SuspendTask(p0 as qm0?, p1, target as Function0<*>?, completion, 11)
            12 -> SuspendTask(p1 as EditorViewModel?, target as ExportTarget?, completion, 12)
            13 -> SuspendTask(p1 as pb3<Any?>?, target as ChannelFlow2?, completion, 13).apply { p0 = value }
            14 -> SuspendTask(p0 as nb3<*>?, p1 as v38?, target as r38?, completion, 14)
            15 -> SuspendTask(p0 as g01?, p1 as pb3<Any?>?, target, completion, 15)
            16 -> SuspendTask(p1 as u38?, target, completion, 16).apply { p0 = value }
            17 -> SuspendTask(p0 as bl1?, p1 as BroadcastReceiver.PendingResult?, target as Function2<*, *, *>?, completion, 17)
            // Kind 18 needs only the CropViewModel. p0 and p1 start null and are filled by the
            // body as it moves through its three suspending reads.
            18 -> SuspendTask(18, completion, target as CropViewModel?)
            19 -> SuspendTask(p0 as CurveChannelViewModel?, p1 as ParameterKey?, target as List<*>?, completion, 19)
            // Kind 20 stores the collector argument in p1, because its body reads the collector
            // from p1 and clears p1 once collection starts.
            20 -> SuspendTask(20, completion, target as rw1?).apply { p1 = value }
            21 -> SuspendTask(p1 as rw1?, target as Function2<*, *, *>?, completion, 21).apply { p0 = value }
            22 -> SuspendTask(p0 as i02?, p1 as q26?, target as Function2<*, *, *>?, completion, 22)
            23 -> SuspendTask(p1 as t22?, target as Function2<*, *, *>?, completion, 23).apply { p0 = value }
            24 -> SuspendTask(p0 as t22?, p1 as q26?, target as Function2<*, *, *>?, completion, 24)
            25 -> SuspendTask(p1 as EraseController?, target as String?, completion, 25).apply { p0 = value }
            26 -> SuspendTask(p1 as EraseViewModel?, target as EraseMask?, completion, 26).apply { p0 = value }
            27 -> SuspendTask(p0 as EraseViewModel?, p1 as Function0<*>?, target as Function2<*, *, *>?, completion, 27)
            28 -> SuspendTask(28, completion, target as FiltersViewModel?).apply { p1 = value }
            else -> SuspendTask(p0 as FilterAction?, p1 as FiltersViewModel?, target as FilterItem?, completion, 29)
        }
    }

    /**
     * Entry point for every kind. It casts the first argument to the type that kind's body
     * expects, builds a new instance through create, and starts it with Unit as the first result.
     * This instance is never run itself, so each invoke starts from label 0 on its own copy, and
     * the return value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            1 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            2 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            3 -> (create(value as yf2?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            // Kind 4 expects a Pair; its body passes the first element as yf2 and the second
            // untouched.
            4 -> (create(value as Pair<*, *>?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            5 -> (create(value as ob7?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            6 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            7 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            8 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            9 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            10 -> (create(value as nb3<*>?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            11 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            12 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            13 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            14 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            15 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            16 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            17 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            18 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            19 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            20 -> (create(value as pb3<Any?>?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            21 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            22 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            23 -> (create(value as iz7?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            24 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            25 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            // Kind 26 receives the Function0 that runBlock later passes to erase.
            26 -> (create(value as Function0<*>?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            27 -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            // Kind 28 receives the Pair of filter lists that collectItems splits.
            28 -> (create(value as Pair<*, *>?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
            else -> (create(value as un1?, completion as gl1) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for kind from the current label. A branch returns COROUTINE_SUSPENDED to park,
     * and returns Unit or a value when it finishes. The caller feeds the resumed value back in as
     * result. Each step hands result to co4.E before using anything else.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // p2 is read once into task, and each branch casts it to the type it captured.
        val task = p2

        when (kind) {
            // Kind 0 emits the p87 in p1 into the b16 in p0 through callSuspend. A null p1 fails
            // at the !! inside the call, before anything is emitted and before the dispose below.
            0 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val mutex = p0 as b16
                        val priority = p1 as p87?
                        label = 1
                        // p2 is disposed only after the emit completes, and a null p2 is skipped.
                        if (CoroutineBuilders.callSuspend(this) { mutex.emit(priority!!) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The resume after the emit falls through to the dispose, just as a first pass
                    // that did not suspend does.
                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (task as yb2?)?.dispose()
                return Unit
            }

            // Kind 1 runs the Function2 in p2 with the scope from p0, after tying that scope's job
            // to the lifecycle scope of the owner in p1. When the lifecycle job completes, the
            // scope's job is cancelled. The block's result is returned unchanged, including
            // COROUTINE_SUSPENDED.
            1 -> {
                // outcome starts as the suspension marker. Whatever the block returns, marker or
                // value, ends up in outcome through the check below.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        co4.E(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    co4.E(result)
                    val scope = p0 as un1
                    val coroutineContext = scope.coroutineContext
                    val jobKey = kotlinx.coroutines.Job
                    // Both jobs are looked up by the kotlinx Job key. A context without a job
                    // gives null; the cancel lambda then does nothing and no dispose hook is
                    // added.
                    val job = coroutineContext.get(jobKey) as so4?
                    val lifecycleJob = (p1 as androidx.lifecycle.LifecycleOwner).lifecycleScope.coroutineContext.get(jobKey) as so4?
                    var cancelOnDestroyHandle: kotlinx.coroutines.DisposableHandle? = null
                    // The handler that cancels the current job is registered only when the lifecycle scope
                    // has a job. The handle it returns is disposed when the current job completes, and stays
                    // null when there is no lifecycle job.
                    if (lifecycleJob != null) {
                        // The handle is kept so that it can be removed later. Without the dispose
                        // below, a finished scope job would leave this handler on the lifecycle
                        // job until that job ended.
                        cancelOnDestroyHandle = lifecycleJob.invokeOnCompletion { job?.cancel(null) }
                    }
                    if (job != null) {
                        job.invokeOnCompletion { cancelOnDestroyHandle?.dispose() }
                    }
                    label = 1
                    // The block receives the same scope that was used for the job lookup, with
                    // this instance as its continuation, so its value resumes this body at label
                    // 1.
                    val invoked = (task as Function2<Any?, Any?, Any?>).invoke(scope, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }

            // Kind 2 calls the Function2 in p0 with the argument in p1. After that it calls kj.k
            // with the un1 in p2 and a new ug value. kj.k is reached only when the block finishes
            // without throwing.
            2 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val block = p0 as Function2<Any?, Any?, Any?>
                        val argument = p1
                        label = 1
                        if (block.invoke(argument, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                kj.k(task as un1, ug())
                return Unit
            }

            // Kind 3 calls the three-argument block in p1 with the j field of the oh in p2 first
            // and the invocation value second. Its result is discarded, and the body returns Unit.
            3 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val scope = p0 as yf2?
                        val block = p1 as Function3<Any?, Any?, Any?, Any?>
                        val receiver = (task as oh).j as nh?
                        label = 1
                        if (block.invoke(receiver, scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 4 works like kind 3 but unpacks a Pair. The ml3 in p1 gets the oh's j, the
            // pair's first element as yf2, and its second element as given.
            4 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val pair = p0 as Pair<*, *>
                        val first = pair.first as yf2?
                        val second = pair.second
                        val block = p1 as ml3
                        val receiver = (task as oh).j as nh?
                        label = 1
                        if (block.invoke(receiver, first, second, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 5 collects a flow built from the xp9 in p1 into a kr collector that holds the
            // ob7 invocation value, the same xp9 and the g26 in p2. The body ends only when that
            // collection ends.
            5 -> {
                val view = p1 as xp9?
                when (label) {
                    0 -> {
                        co4.E(result)
                        val scope = p0 as ob7?
                        val flow = hw4.N(UnidentifiedLibraryCalls3.sj1(view))
                        val collector = kr(scope, view, task as g26?, 0)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 6 discards whatever H on the rb6 in p0 returns for the Context in p1. Whether H
            // finishes at once or resumes later, the body ends with Unit.
            6 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        co4.E(result)
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    co4.E(result)
                    val target = p0 as rb6
                    val context = p1 as Context?
                    label = 1
                    // The first pass reports COROUTINE_SUSPENDED only when H suspends, and
                    // the resume at label 1 returns Unit.
                    if (target.H(context, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome = Unit
                }
                return outcome
            }

            7 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val events = (p0 as my).g
                        val event = ey(p1 as String?, task as Map<Any?, Any?>?)
                        label = 1
                        if (events.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 8 acts as a try/finally around a suspending call. After k(null, true) on the
            // xt8 in p1, it calls c on the in9 in p2 with PreventUserInput. Whether or not that
            // throws, it then checks b() on the in9 and, if true, awaits rb6.o with a vg0 built on
            // the in9. A failure is kept in p0 under label 3 across that wait and rethrown
            // afterwards. Success ends under label 2.
            8 -> {
                val inputBlocked = p1 as j26?
                val mutex = task as in9
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        co4.E(result)
                        try {
                            val state = inputBlocked as xt8
                            state.k(null, true)
                            label = 1
                            if (mutex.c(q26.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // This catch covers the cast to xt8, the call to k and the call to c,
                            // so the cleanup below runs for a failure in any of them.
                            failure = e
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    2 -> {
                        co4.E(result)
                        return Unit
                    }

                    // Label 3 resumes after the cleanup that followed a failure. The saved
                    // Throwable is thrown even though the cleanup itself completed.
                    3 -> {
                        val cause = p0 as Throwable
                        co4.E(result)
                        throw cause
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, if c throws and b() is false, the failure is thrown at once without
                // another suspension.
                if (failure != null) {
                    if (mutex.b()) {
                        val release = vg0(mutex, null)
                        p0 = failure
                        label = 3
                        if (rb6.o(inputBlocked, release, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // With no failure and b() false, the body returns Unit without calling rb6.o.
                if (mutex.b()) {
                    val release = vg0(mutex, null)
                    label = 2
                    if (rb6.o(inputBlocked, release, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 9 sets the g26 flag in p1 and calls c on the in9 with PreventUserInput only
            // while a() on the if3 in p0 holds. Afterwards it clears the flag and calls a() on the
            // in9 only if the flag is still true, b() is true and the condition has since turned
            // false.
            9 -> {
                val condition = p0 as if3
                val mutex = task as in9
                val blocked = p1 as g26
                when (label) {
                    0 -> {
                        co4.E(result)
                        // If the condition is false at the start, nothing suspends, the flag is
                        // not touched, and the final check sees whatever value the flag already
                        // held.
                        if (condition.a()) {
                            blocked.value = true
                            label = 1
                            if (mutex.c(q26.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if ((blocked.value as Boolean) && mutex.b() && !condition.a()) {
                    blocked.value = false
                    mutex.a()
                }
                return Unit
            }

            // Kind 10 collects the nb3 flow from p0 into a BackProgressCollector on the yp in p2,
            // then calls the Function0 in p1. Only the cancellation path reaches animateTo.
            10 -> {
                val animatable = task as yp?
                var cancelled = false
                when (label) {
                    0 -> {
                        co4.E(result)
                        val flow = p0 as nb3<*>
                        try {
                            val collector = BackProgressCollector(animatable)
                            label = 1
                            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: CancellationException) {
                            // The java.util.concurrent type caught here is the one Kotlin's
                            // CancellationException aliases on the JVM, so coroutine cancellation
                            // lands here too. Other exceptions propagate without reaching
                            // animateTo.
                            cancelled = true
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }

                    2 -> {
                        co4.E(result)
                        return Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // On normal completion p1 is invoked and the animatable is left alone. A
                // CancellationException from collecting or from p1 instead falls through to animateTo
                // with a target of 0.0f.
                if (!cancelled) {
                    try {
                        (p1 as Function0<*>).invoke()
                        return Unit
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // Label 2 makes the resume after animateTo return Unit without running collect or p1
                // again.
                label = 2
                // If animateTo completes, the body returns Unit, and the cancellation that led
                // here is not rethrown.
                if (CoroutineBuilders.callSuspend(this) { animatable!!.animateTo(0.0f) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 11 asks the qm0 node in p0 to bring into view the rectangle from the Function0
            // in p2.
            11 -> {
                val scrollable = p0 as qm0
                when (label) {
                    0 -> {
                        co4.E(result)
                        val bounds = task as Function0<*>?
                        label = 1
                        // The scrolling containers above the node scroll until the bounds are in view;
                        // bounds that are already fully visible or unknown (null) move nothing, and a
                        // newer request that does not overlap interrupts this one (bringIntoView).
                        if (CoroutineBuilders.callSuspend(this) { scrollable.bringIntoView(bounds?.let { { it.invoke() as aj7? } }) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 12 exports the current image to the ExportTarget in p2. It first awaits
            // checkExportAccess and keeps the Boolean? result in p0. It then calls k with Stop on
            // playbackState, and finally either navigates to the paywall or starts the export,
            // inside runExclusive when requiresExclusiveRun says so.
            12 -> {
                val target = task as ExportTarget?
                val viewModel = p1 as EditorViewModel
                val isGranted: Boolean?
                if (label == 2) {
                    isGranted = p0 as Boolean?
                    co4.E(result)
                } else {
                    val status: Any?
                    when (label) {
                        0 -> {
                            co4.E(result)
                            label = 1
                            status = EditorViewModel.checkExportAccess(viewModel, this)
                            if (status === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> {
                            co4.E(result)
                            status = result
                        }

                        3 -> {
                            co4.E(result)
                            return Unit
                        }

                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                    isGranted = status as Boolean?
                    val playbackState = viewModel.playbackState
                    // p0 and label 2 are set before k, so that a resume at label 2 reloads the
                    // access result from p0 and continues with the same decision.
                    p0 = isGranted
                    label = 2
                    playbackState.k(null, PlaybackState.Stop)
                }
                // Only an explicit false sends the user to the paywall. A null result, from a check
                // that failed, lets the export go ahead.
                if (isGranted == false) {
                    viewModel.navigate(viewModel, NavDestination.PaywallScreen())
                    return Unit
                }
                // The image is read after the access check and the Stop call, so it is the state's
                // current image at that point.
                val image = (viewModel.state.value as EditorUiState).currentImage()
                if (!EditorViewModel.requiresExclusiveRun(viewModel)) {
                    viewModel.exporter.startExport(target, image)
                } else {
                    // The lambda captures target and image so the exclusive run starts the same
                    // export. p0 is dropped because the access result is no longer needed, and
                    // label 3 only returns Unit.
                    val export: suspend () -> Unit = { viewModel.exporter.startExport(target, image) }
                    p0 = null
                    label = 3
                    if (EditorViewModel.runExclusive(viewModel, export, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 13 asks the ChannelFlow2 in p2 to produce from the invocation scope. It then
            // forwards everything produced to the collector in p1 through emitAllFrom, passing
            // true as its third argument.
            13 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val scope = p0 as un1?
                        val collector = p1 as pb3<Any?>
                        // A null scope fails at the !! before produce is called.
                        val flow = (task as ChannelFlow2).produce(scope!!)
                        // p0 is cleared before suspending, so the scope is not held while emitAllFrom
                        // runs.
                        p0 = null
                        label = 1
                        val emitted = emitAllFrom(collector, flow, true, this)
                        if (emitted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 14 collects the nb3 flow in p0 into the v38 collector in p1. Any Throwable from
            // that collection, cancellation included, is caught and then thrown again unchanged.
            14 -> {
                val state: q38 = task as r38
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        co4.E(result)
                        try {
                            val flow = p0 as nb3<*>
                            val collector = p1 as v38
                            label = 1
                            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The collector the collection ran through is the library's to release; a failure is
                // rethrown.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Kind 15 calls the g01 block in p0 with the collector in p1 and the untyped value in
            // p2, then ends with Unit whatever the block returned.
            15 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val block = p0 as g01
                        val collector = p1 as pb3<Any?>?
                        label = 1
                        if (block.invoke(collector, task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 16 calls h on the u38 in p1 with this continuation and p2, then wraps the
            // outcome in a ChannelResult. Any value h returns without suspending is dropped, so
            // only success or failure reaches the caller.
            16 -> {
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        co4.E(result)
                        val channel = p1 as u38
                        try {
                            // p0, the invocation value, is cleared before h, so it is not held
                            // while h runs.
                            p0 = null
                            label = 1
                            if (channel.h(this, task) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A caught failure is not thrown. It is returned as a closed channel result, and
                // success returns a successful one.
                return if (failure == null) ChannelResult.success(Unit) else ChannelResult.closed<Unit>(failure)
            }

            // Kind 17 runs the block in p2 through kj.o and then always reaches
            // pendingResult.finish. A failure from the block is passed to k0.e, and kj.k is called
            // on the bl1 in p0. An error from that reporting or from kj.k is thrown only after
            // finish. The block's own failure is reported but never thrown, so the body then
            // returns Unit.
            17 -> {
                val pendingResult = p1 as BroadcastReceiver.PendingResult
                val scope = p0 as bl1
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        co4.E(result)
                        try {
                            val block = task as Function2<Any?, Any?, Any?>
                            label = 1
                            if (kj.o(block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                var rethrown: Throwable? = null
                try {
                    if (failure != null) {
                        try {
                            // For example, a CancellationException with a null cause is skipped.
                            // One that wraps a cause, or any other Throwable, is reported.
                            if (failure !is CancellationException || failure.cause != null) {
                                io.sentry.android.core.k0.e("GlanceAppWidget", "BroadcastReceiver execution failed", failure)
                            }
                        } catch (e: Throwable) {
                            // If reporting throws, kj.k still runs before the error leaves this
                            // block, so the scope is handled on both paths.
                            kj.k(scope, null)
                            throw e
                        }
                    }
                    kj.k(scope, null)
                } catch (e: Throwable) {
                    rethrown = e
                }
                // finish is attempted even when the steps above threw. An IllegalStateException
                // from finish is reported and swallowed, while any other exception from finish
                // propagates and replaces rethrown.
                try {
                    pendingResult.finish()
                } catch (e: IllegalStateException) {
                    io.sentry.android.core.k0.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                }
                if (rethrown != null) {
                    throw rethrown
                }
                return Unit
            }

            // Kind 18 prepares the crop screen in three suspending reads: the original size, the
            // crop parameters, then a preview bitmap at the display size. It finally rotates or
            // flips that bitmap to match the crop state. step keeps the entry label, so later
            // sections run only for steps not yet done. p0 and p1 carry the view model and source
            // size across suspensions.
            18 -> {
                val viewModel = task as CropViewModel
                val step = label
                var loaded: Any?
                var sourceSize: ImageSize? = null
                var owner: CropViewModel = viewModel
                when (step) {
                    0 -> {
                        co4.E(result)
                        // When no photo is open in the engine, the crop screen navigates back to
                        // the main screen without loading anything.
                        if (!viewModel.editorSession.isPhotoOpen()) {
                            viewModel.bind(viewModel, NavigationRequest(NavDestination.MainScreen))
                            return Unit
                        }
                        val sourceInfo = viewModel.frameGroup
                        p0 = viewModel
                        label = 1
                        loaded = sourceInfo.editor.getOriginalSize(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        owner = p0 as CropViewModel
                        co4.E(result)
                        loaded = result
                    }

                    2 -> {
                        sourceSize = p1 as ImageSize?
                        owner = p0 as CropViewModel
                        co4.E(result)
                        loaded = result
                    }

                    3 -> {
                        co4.E(result)
                        loaded = result
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // step <= 1 covers both a first entry whose getOriginalSize returned at once and
                // the resume at label 1.
                if (step <= 1) {
                    owner.imageSize = loaded as ImageSize
                    // The size is read back from the view model, so the fallback rect below uses
                    // the size just stored. It is also parked in p1 for a resume at label 2.
                    sourceSize = viewModel.imageSize
                    val cropSettings = viewModel.frameGroup
                    p0 = viewModel
                    p1 = sourceSize
                    label = 2
                    loaded = cropSettings.editor.getCropState(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    owner = viewModel
                }
                if (step <= 2) {
                    val state = loaded as CropParameters
                    val rect = state.cropRect
                    // A zero width or height is replaced by the full source size, keeping left and
                    // top. For example, a 0x0 rect at (0,0) on a 4000x3000 image becomes 4000x3000
                    // at (0,0).
                    var adjusted = if (rect.width == 0 || rect.height == 0) {
                        state.copy(cropRect = CropRect(rect.left, rect.top, sourceSize!!.width, sourceSize.height))
                    } else {
                        state
                    }
                    val aspectHeight = adjusted.ratioHeight
                    val aspectWidth = adjusted.ratioWidth
                    // When both aspect values are set, a preset is looked up by exact float
                    // equality. If none matches, aspectFlags keeps its previous value.
                    if (aspectWidth != 0.0f && aspectHeight != 0.0f) {
                        var match: AspectOption? = null
                        for (candidate in AspectOption.ALL) {
                            val ratio = candidate as AspectOption
                            if (ratio.width == aspectWidth && ratio.height == aspectHeight) {
                                match = ratio
                                break
                            }
                        }
                        if (match != null) {
                            owner.aspectFlags.value = match
                        }
                    } else {
                        // Without a ratio, both sides are divided by the longer one, so the longer
                        // side becomes 1.0. For example, a 4000x3000 rect gives a ratioWidth of
                        // 1.0 and a ratioHeight of 0.75.
                        val bounds = adjusted.cropRect
                        val width = bounds.width
                        val height = bounds.height
                        val longest = Math.max(width, height).toFloat()
                        adjusted = adjusted.copy(ratioWidth = width / longest, ratioHeight = height / longest)
                    }
                    // lastState is stored before the preview is generated, so the rotation step
                    // below reads these adjusted values, not the raw parameters.
                    viewModel.lastState = adjusted
                    val previewSource = viewModel.primarySelector
                    val previewSize = viewModel.displaySize
                    val previewWidth = previewSize.width
                    val previewHeight = previewSize.height
                    // The slots are cleared before the last suspension. Label 3 resumes directly
                    // at the bitmap handling with the generated image as result.
                    p0 = null
                    p1 = null
                    label = 3
                    loaded = previewSource.editor.generateImage(previewWidth, previewHeight, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null bitmap from generateImage leaves bitmapState unchanged, and so does a
                // null lastState.
                val image = loaded as Bitmap?
                var bitmap: Bitmap? = null
                var output: Any? = null
                if (image != null) {
                    bitmap = image
                    output = bitmap
                }
                if (output != null) {
                    val state = viewModel.lastState
                    if (state != null) {
                        val flipVertical = state.flipVertical
                        val flipHorizontal = state.flipHorizontal
                        val angle = state.rotation
                        // Snap the angle to the nearest quarter turn.
                        var remainder = angle % Math.toRadians(90.0)
                        if (Math.abs(remainder) < 1e-06) {
                            remainder = 0.0
                        }
                        var rotation = angle - remainder
                        if (Math.abs(Math.toDegrees(remainder)) >= 45.0) {
                            rotation += Math.signum(remainder) * Math.toRadians(90.0)
                        }
                        // With a snapped angle of zero and no flip, the generated bitmap is
                        // published as is.
                        if (rotation != 0.0 || flipHorizontal || flipVertical) {
                            // rotateFlipBitmap gets the snapped angle converted back to degrees,
                            // so it always receives a multiple of 90.
                            output = CropViewModel.rotateFlipBitmap(bitmap!!, Math.toDegrees(rotation).toFloat(), flipHorizontal, flipVertical)
                        }
                        viewModel.bitmapState.value = output as Bitmap
                    }
                }
                return Unit
            }

            // Kind 19 saves the list in p2, passed through wga.m0, under the ParameterKey in p1
            // via the dispatcher of the CurveChannelViewModel in p0.
            19 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val target = (p0 as CurveChannelViewModel).dispatcher
                        val key = p1 as ParameterKey
                        val items = wga.m0(task as List<*>)
                        label = 1
                        if (target.saveCurve(key, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 20 forwards the data of the rw1 store in p2 to the collector passed at
            // invocation.
            20 -> {
                val store = task as rw1
                when (label) {
                    0 -> {
                        co4.E(result)
                        val collector = p1 as pb3<Any?>
                        // The collector is not held once the collection has started.
                        p1 = null
                        label = 1
                        // The store's current value is emitted first, then every later one, until the
                        // collector stops (DataStore.data). A failed read is rethrown.
                        if (CoroutineBuilders.callSuspend(this) { collector.emitAll(store.data) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 21 runs updateData on the rw1 store in p1 with the transform in p2. Unlike most
            // kinds, it returns the written value rather than Unit, both directly and on resume at
            // label 1.
            21 -> {
                val store = p1 as rw1
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        co4.E(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    co4.E(result)
                    val transform = task as suspend (Any?) -> Any?
                    label = 1
                    // The store runs the transform on its current value and writes the result; the
                    // return value is the value written, or COROUTINE_SUSPENDED while the write is
                    // still pending (DataStore.updateData).
                    outcome = CoroutineBuilders.callSuspend(this) { store.updateData(transform) }
                }
                return outcome
            }

            // Kind 22 starts a drag on the i02 state in p0 with the block in p2. A null priority
            // in p1 falls back to q26.Default.
            22 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val source = p0 as i02
                        val priority = p1 as q26?
                        val block = task as Function2<Any?, Any?, Any?>?
                        label = 1
                        // The state runs the block in its drag scope at the priority, cancelling a
                        // drag of lower or equal priority (DraggableState.drag).
                        if (CoroutineBuilders.callSuspend(this) { source.drag(priority ?: q26.Default, block as suspend androidx.compose.foundation.gestures.DragScope.() -> Unit) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 23 is the block that kind 24 builds. It calls the Function2 in p2 with the
            // scroll scope passed at invocation. A caught Throwable is thrown again unchanged.
            23 -> {
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        co4.E(result)
                        val scope = p0 as iz7?
                        try {
                            val block = task as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        co4.E(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The state's scroll marks the scroll in progress around this block and clears the
                // mark on success and failure alike.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Kind 24 wraps the block in p2 in a kind 23 task and runs it through scroll on the
            // t22 state in p0. A null priority in p1 becomes q26.Default.
            24 -> {
                when (label) {
                    0 -> {
                        co4.E(result)
                        val source = p0 as t22
                        val priority = p1 as q26?
                        val block = SuspendTask(source, task as Function2<*, *, *>?, null, 23)
                        label = 1
                        // The state runs the block in its scroll scope at the priority, cancelling a
                        // scroll of lower or equal priority (ScrollableState.scroll).
                        if (CoroutineBuilders.callSuspend(this) { source.scroll(priority ?: q26.Default, block as suspend iz7.() -> Unit) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 25 passes the file at the path in p2 to applyGenEraseResult, deletes that file,
            // then awaits sendUpdatePhotoEvent. The delete runs inside runCatching, so an
            // exception from delete, or a false return, does not stop the update event.
            25 -> {
                val path = task as String
                val provider: NativeLibProvider = (p1 as EraseController).nativeLibProvider
                when (label) {
                    0 -> {
                        co4.E(result)
                        label = 1
                        if (provider.applyGenEraseResult(path, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Label 1 resumes after applyGenEraseResult and falls through to the delete
                    // and the update event. Label 2 is final.
                    1 -> co4.E(result)

                    2 -> {
                        co4.E(result)
                        return Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                runCatching {
                    File(path).delete()
                }
                // p0, the invocation value, is dropped before the last suspension.
                p0 = null
                label = 2
                if (provider.sendUpdatePhotoEvent(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kinds 26 to 28 keep their bodies in the private helpers above, and each helper reads
            // label and the slots on this same instance.
            26 -> {
                return runBlock(result)
            }

            27 -> {
                return handleResult(result)
            }

            28 -> {
                return collectItems(result)
            }

            else -> {
                // The catch-all kind handles the FilterAction in p0 for the FilterItem in p2 on
                // the FiltersViewModel in p1.
                val item = task as FilterItem
                val viewModel = p1 as FiltersViewModel
                when (label) {
                    0 -> {
                        co4.E(result)
                        // The action is dispatched by enum ordinal. Ordinal 0 is the primary
                        // action, 1 marks a favorite, 2 applies the filter's LUT (finishing under
                        // label 1), and any other ordinal throws, so reordering FilterAction
                        // changes this dispatch.
                        val ordinal = (p0 as FilterAction).ordinal
                        if (ordinal == 0) {
                            viewModel.onPrimaryAction()
                            return Unit
                        }
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                label = 1
                                if (viewModel.applyLut(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                return Unit
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // The favorite is tracked in analytics before it is stored, for user
                        // filters and for other filters alike.
                        val analytics = viewModel.analytics
                        val filterId = item.id
                        val favoriteId = item.id
                        AnalyticsReporter.trackEvent(analytics, AnalyticsAction.Favorites, null, filterId, kj.h(item), 2)
                        // User filters are marked in userFilters and end under label 1 without a
                        // snackbar. Other filters get a FavoriteEntity of type Filter inserted
                        // through rpa.L, and then a snackbar under label 3.
                        if (item.isUserFilter) {
                            val userFilters = viewModel.userFilters
                            label = 1
                            if (userFilters.markFavorite(favoriteId, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        val favorites = viewModel.favorites
                        label = 2
                        val dao = favorites
                        val entity = FavoriteEntity(favoriteId, "Filter")
                        val queries = dao.dao
                        // false and true are passed to rpa.L as given. The insert uses the
                        // connection that rpa.L supplies to the lambda.
                        val inserted = rpa.L(this, queries.database, false, true) { connection: SQLiteConnection -> queries.insertAdapter.insert(connection, entity) }
                        if (inserted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Label 1 is the markFavorite (or LUT) resume and label 3 is the snackbar
                    // resume. Both are final.
                    1, 3 -> {
                        co4.E(result)
                        return Unit
                    }

                    // Label 2 resumes after the insert and falls through to the snackbar.
                    2 -> co4.E(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val snackbar = viewModel.snackbar
                label = 3
                // The saved_to_favorites message with the Done icon is shown only for filters that
                // are not user filters.
                if (snackbar.show(R.string.saved_to_favorites, MessageIcon.Done, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * execute never reads or changes task's label or slots, so calling it does not advance a task.
     */
    companion object {
        /** ResultContinuation2's suspend body: nothing shows its work, so it completes at once. */
        @JvmStatic
        fun execute(task: SuspendTask, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit
    }
}
