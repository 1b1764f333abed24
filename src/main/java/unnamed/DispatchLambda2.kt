/*
 * Packs several behaviours into one one-argument function object. The constructor stores a case
 * number and four captured values, and invoke runs the branch chosen by that number. Each branch
 * casts the captured values and its argument to the types it needs, so a caller must pass values
 * that match the case or the cast throws ClassCastException. The secondary constructors fix the
 * case to 8 or 6 and put their arguments in the slots those branches read. Cases 1, 3 and 9 return
 * objects built from their inputs; every other branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import kotlin.jvm.internal.Ref

class DispatchLambda2(
    kind: Int, first: Any?, second: Any?,
    third: Any?, fourth: Any?
) : (Any?) -> Any? {
    /**
     * caseId picks the branch in invoke; any value outside 0 to 11, negatives included, falls to
     * the last branch.
     */
    private val caseId: Int = kind
    private val first: Any? = first
    private val second: Any? = second
    private val third: Any? = third
    private val fourth: Any? = fourth

    // The Int argument is not used
    internal constructor(
        cache: ArrayList<Int>?, index: Ref.IntRef, state: List<*>, ignored: Int, measure: j05
    ) : this(8, cache, index, state, measure)

    /**
     * Fixes the case to 6. selector goes into the third slot and flag into the fourth, which is
     * the order case 6 reads them back in.
     */
    constructor(
        textA: String, textB: String, flag: g26, selector: Function1<Any?, Any?>
    ) : this(6, textA, textB, selector, flag)

    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val switchInfo = first as yp
                val lifter = second as `as`
                val callback = third as ((Any?) -> Any?)?
                val resultHolder = fourth as Ref.BooleanRef
                val flow = input as yr
                y49.i(flow, switchInfo.c)
                val src = flow.e
                // switchInfo.c is applied to the input's current value, and only a result that
                // differs from that value counts as a change.
                val result = switchInfo.c(src.getValue())
                // On a change the result is written to both holders before the callback runs, then
                // a() is called on the input and resultHolder is set to true. With no change only
                // the callback runs, so the callback runs on both paths.
                if (result != src.getValue()) {
                    switchInfo.c.b.setValue(result)
                    lifter.b.setValue(result)
                    callback?.invoke(switchInfo)
                    flow.a()
                    resultHolder.element = true
                } else {
                    callback?.invoke(switchInfo)
                }
                return Unit
            }

            1 -> {
                val component = first as k55
                val sessionHandle = second as gf9
                val editField = third as we9
                val selectionInfo = fourth as k94
                val host = input as wb2
                // Nothing is built unless component.b() is true, and sm(1) is returned on both
                // paths.
                if (component.b()) {
                    val value = component.d
                    val range = component.v
                    val backup = component.w
                    // sessionRef starts empty and is filled only after session.a returns. So
                    // sharedLocal holds a reference that is still null while session.a runs and
                    // afterwards points at the new jf9.
                    val sessionRef = Ref.ObjectRef<jf9>()
                    val sharedLocal = rh6(value, range, sessionRef, 15)
                    val session = sessionHandle.a
                    session.a(editField, selectionInfo, sharedLocal, backup)
                    val newSession = jf9(sessionHandle, session)
                    sessionHandle.b.set(newSession)
                    sessionRef.element = newSession
                    // The new jf9 ends up in three places: sessionHandle.b, the shared reference
                    // and component.e.
                    component.e = newSession
                }
                return sm(1)
            }

            2 -> {
                val nodes = first as z94<*>
                val state = second as ParameterKey
                val navigator = third as Function1<Any?, Any?>
                val slotId = fourth as kt7
                val scope = input as y25
                // Registers one item per node with scope.P, with keys from zu0 and the item
                // content from itemFn wrapped by pb1.
                val count = nodes.size
                val keys = zu0(nodes, 1)
                val itemFn = ct1(nodes, state, navigator, slotId)
                scope.P(count, null, keys, pb1(802480018, true, itemFn))
                return Unit
            }

            3 -> {
                val set = first as MutableSet<Any?>
                val value = second as Any?
                val selection = third as Set<*>
                val allItems = fourth as g26
                val host = input as wb2
                // value is added before oy1 is built, so oy1 always receives a set that contains
                // it. Adding a value that is already present leaves the set unchanged.
                set.add(value)
                return oy1(set, value, selection, allItems)
            }

            4 -> {
                val sizeFrom = first as m27
                val targetHandle = second as EditorViewModel3
                val matrix = third as il6
                val radius = fourth as il6
                val event = input as ec6
                // The upper and lower 32 bits of sizeFrom.c() are read as two ints and halved. For
                // example, upper 300 and lower 200 give the midpoint (150f, 100f).
                val midX = (sizeFrom.c() shr 32).toInt().toFloat() / 2f
                val midY = (sizeFrom.c() and 0xFFFFFFFFL).toInt().toFloat() / 2f
                // The midpoint is packed back into one Long with each float's raw bits in its own
                // half. The lower half is masked so that a set sign bit does not spill into the
                // upper half.
                val pivot = (java.lang.Float.floatToRawIntBits(midX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(midY).toLong() and 0xFFFFFFFFL)
                matrix.k(ComposeSupport.angleBetweenDegrees(event.a, pivot))
                // radius gets targetHandle.rotation.h() scaled by 90, so a value of 1.0 gives
                // 90.0.
                radius.k(targetHandle.rotation.h() * 90.0)
                return Unit
            }

            5 -> {
                val sizeFrom = first as m27
                val editor = second as EditorViewModel3
                val matrix = third as il6
                val radius = fourth as il6
                val event = input as ec6
                val midX = (sizeFrom.c() shr 32).toInt().toFloat() / 2f
                val midY = (sizeFrom.c() and 0xFFFFFFFFL).toInt().toFloat() / 2f
                val pivot = (java.lang.Float.floatToRawIntBits(midX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(midY).toLong() and 0xFFFFFFFFL)
                matrix.k(ComposeSupport.angleBetweenDegrees(event.a, pivot))
                // Same pivot and angle as case 4, but the rotation value is scaled by 180, so 0.5
                // gives 90.0.
                radius.k(editor.rotation.h() * 180.0)
                return Unit
            }

            6 -> {
                val textA = first as String
                val textB = second as String
                val flag = fourth as g26
                val selector = third as Function1<Any?, Any?>
                val writer = input as l38
                // flag.value is cast to Boolean, so any other value throws here.
                val active = flag.value as Boolean
                val firstAction = hb3(selector, 1)
                val secondAction = hb3(selector, 0)
                // Only one entry is sent. When active, it holds textB with the hb3 built from
                // selector and 0; otherwise it holds textA with the hb3 built from selector and 1.
                val payload = listOf(if (active) vt1(textB, secondAction) else vt1(textA, firstAction))
                writer.a(w28.x, payload)
                return Unit
            }

            7 -> {
                val value = first as g26
                val handle = second as jc4
                val accumulator = third as Ref.FloatRef
                val provider = fourth as un1
                val timestamp = input as Long
                // latest is the Long inside value's qt8 when one is present; otherwise it is the
                // timestamp passed in.
                val latest = (value.value as qt8?)?.let { (it.value as Number).toLong() } ?: timestamp
                val state = handle.c
                val list = handle.a
                // A start of Long.MIN_VALUE, or an accumulator that no longer matches y49.h for
                // the provider's context, restarts timing. The start becomes this timestamp, every
                // node gets f set, and the accumulator takes the current value.
                if (state == Long.MIN_VALUE || accumulator.element != y49.h(provider.coroutineContext)) {
                    handle.c = timestamp
                    val nodes = list.a
                    val sz = list.c
                    for (idx in 0 until sz) {
                        (nodes[idx] as gc4).f = true
                    }
                    accumulator.element = y49.h(provider.coroutineContext)
                }
                val frameDelay = accumulator.element
                // With a zero divisor no frame count is computed. Each node's c is set straight to
                // its d.c, and f is set so that its g is taken afresh on the next pass with a
                // nonzero divisor.
                if (frameDelay == 0f) {
                    val nodes = list.a
                    val sz = list.c
                    var idx = 0
                    while (idx < sz) {
                        val stateRef = nodes[idx] as gc4
                        val anchor = stateRef.d.c
                        stateRef.c.setValue(anchor)
                        stateRef.f = true
                        idx++
                    }
                } else {
                    val gap = latest - handle.c
                    // The time since the start, divided by the accumulator and truncated, gives a
                    // frame count. For example, a gap of 1000 with 16.0 gives 62.
                    val frame = (gap / frameDelay).toLong()
                    val nodes = list.a
                    val sz = list.c
                    var allFinished = true
                    var index = 0
                    while (index < sz) {
                        val stateRef = nodes[index] as gc4
                        if (!stateRef.e) {
                            stateRef.i.b.setValue(false)
                            // A node with f set records the current frame as its g, so its
                            // elapsedFrames counts from 0.
                            if (stateRef.f) {
                                stateRef.f = false
                                stateRef.g = frame
                            }
                            val elapsedFrames = frame - stateRef.g
                            stateRef.c.setValue(stateRef.d.f(elapsedFrames))
                            stateRef.e = stateRef.d.e(elapsedFrames)
                        }
                        // Any node whose e is still false after this pass keeps allFinished false.
                        // As a result, handle.d is true exactly while at least one node is
                        // unfinished.
                        if (!stateRef.e) allFinished = false
                        index++
                    }
                    handle.d.setValue(!allFinished)
                }
                return Unit
            }

            8 -> {
                val cache = first as MutableList<Int>?
                val index = second as Ref.IntRef
                val state = third as List<*>
                val measure = fourth as j05
                val frame = input as j25
                frame as u67
                // Without frame.e the count is 0, so result stays 0 and 0 is still added to cache.
                val count = frame.e?.c() ?: 0
                var result = 0
                for (position in 0 until count) {
                    val packed = frame.e?.b(position) ?: 0L
                    // Vertical takes the lower 32 bits of each packed entry, and anything else
                    // takes the upper 32. For example, upper 40 and lower 25 adds 25 when vertical
                    // and 40 otherwise.
                    val secondarySize =
                        if (measure.r === wg6.Vertical) {
                            packed and 0xFFFFFFFFL
                        } else {
                            packed shr 32
                        }
                    result += secondarySize.toInt()
                }
                cache?.add(result)
                // index grows by one per call and stops growing once it equals state.size.
                if (index.element != state.size) {
                    index.element += 1
                }
                return Unit
            }

            9 -> {
                val manager = first as k25
                val list = second as w15
                val info = third as m09
                val offset = fourth as w67
                val host = input as wb2
                // The provider is fully built and stored on manager before c8 sees manager.
                val modifier = PrefetchHandleProvider(
                    list,
                    info,
                    offset,
                )
                manager.prefetchHandleProvider = modifier
                return c8(manager, 8)
            }

            10 -> {
                val offsetRef = first as Ref.FloatRef
                val calculator = second as qy5
                val state = third as c08
                val lambda = fourth as b8
                val frame = input as yr
                // frameDelta is how far the input's current value has moved past the stored
                // offset.
                val frameDelta = (frame.e.getValue() as Number).toFloat() - offsetRef.element
                // When hw4.l(frameDelta) is true the calculator is skipped. Otherwise calculator.e
                // takes part of the delta, and if hw4.l of the remainder is false, a() is called
                // and the method returns before the offset or the lambda is touched.
                if (!hw4.l(frameDelta)) {
                    val consumed = calculator.e(state, frameDelta)
                    if (!hw4.l(frameDelta - consumed)) {
                        frame.a()
                        return Unit
                    }
                    // The offset advances by the whole delta, not by the part the calculator
                    // returned.
                    offsetRef.element += frameDelta
                }
                // lambda sees the updated offset, and a true result also calls a() on the input.
                val result = lambda.invoke(offsetRef.element) as Boolean
                if (result) {
                    frame.a()
                }
                return Unit
            }

            11 -> {
                val sizeFrom = first as m27
                val matrix = second as il6
                val numericState = third as qt8
                val radius = fourth as il6
                val event = input as ec6
                val midX = (sizeFrom.c() shr 32).toInt().toFloat() / 2f
                val midY = (sizeFrom.c() and 0xFFFFFFFFL).toInt().toFloat() / 2f
                val pivot = (java.lang.Float.floatToRawIntBits(midX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(midY).toLong() and 0xFFFFFFFFL)
                matrix.k(ComposeSupport.angleBetweenDegrees(event.a, pivot))
                // Same pivot and angle as case 4, but radius comes from numericState's value times
                // 180 instead of from a rotation.
                radius.k((numericState.value as Number).toFloat() * 180.0)
                return Unit
            }

            else -> {
                val dimensions = first as m27
                val adapter = second as j72
                val key = third as String
                val fallback = fourth as String
                // Only ordinals 0 and 1 act beyond logReset: 0 uses key and 1 uses fallback.
                val position = iu4.x(
                    (input as ec6).a,
                    dimensions.m0(140f)
                )
                // position comes from the event's a and dimensions.m0(140f), and logReset receives
                // it whatever its ordinal.
                adapter.logReset(position)
                val bucket = position.ordinal
                if (bucket == 0) {
                    adapter.updateSmallSlider(key, 0.5f, true, true)
                    adapter.updateSliderValue(key, position, 0.5f)
                } else if (bucket == 1) {
                    adapter.updateMediumSlider(fallback, 0.5f, true, true)
                    adapter.updateSliderValue(fallback, position, 0.5f)
                }
                return Unit
            }
        }
    }
}
