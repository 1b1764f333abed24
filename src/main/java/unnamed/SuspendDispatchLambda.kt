/*
 * Runs one of ten suspend operations on a target object, chosen by kind: animating a value,
 * writing a parameter value to a store, applying a value through a repository, scrolling a pager,
 * collecting pages, or saving a percentage. invoke calls create for a fresh instance and then runs
 * its first step through invokeSuspend. Each branch makes one suspending call and stores 1 in
 * label first, so a later resume returns to the same kind's branch. That resume checks only for a
 * failure and then returns Unit. Calling invokeSuspend with label 1 before the first step skips
 * the operation, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** A lowered frame's result: a failure it carries is thrown. */
private fun Any?.getOrThrow() = ResultChecks.throwOnFailure(this)

// Runs one of several suspend calls on [target] with [amount]; [kind] selects which.
class SuspendDispatchLambda(
    val target: Any?,
    val amount: Float,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Returns a new instance with the same target, amount and kind but the given completion, so
    // each run starts with label 0. Kinds 0 to 8 are copied as they are, and every other kind
    // becomes 9, which invokeSuspend handles in its else branch.
    override fun create(
        `$this$create`: Any?,
        completion: Continuation<Any?>,
    ): Continuation<*> =
        when (kind) {
            0 -> SuspendDispatchLambda(target, amount, completion, 0)
            1 -> SuspendDispatchLambda(target, amount, completion, 1)
            2 -> SuspendDispatchLambda(target, amount, completion, 2)
            3 -> SuspendDispatchLambda(target, amount, completion, 3)
            4 -> SuspendDispatchLambda(target, amount, completion, 4)
            5 -> SuspendDispatchLambda(target, amount, completion, 5)
            6 -> SuspendDispatchLambda(target, amount, completion, 6)
            7 -> SuspendDispatchLambda(target, amount, completion, 7)
            8 -> SuspendDispatchLambda(target, amount, completion, 8)
            else -> SuspendDispatchLambda(target, amount, completion, 9)
        }

    // p2 must be a Continuation or the cast throws, and p1 is passed to create, which does not
    // read it. The result is COROUTINE_SUSPENDED if the operation suspended, or Unit once it has
    // finished.
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<Any?>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))

    // Stays 0 until a branch starts its suspending call and 1 afterwards; any other value reaches
    // the error branch.
    var label: Int = 0

    // `it` holds the result of the step that resumed this frame, and getOrThrow rethrows a failure
    // it carries, so an exception from the suspended call comes out here.
    public override fun invokeSuspend(it: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val animatable = (target as AnimatedValueHolder).animatable
                        // Animates over 120 milliseconds with the standard easing.
                        val spec = tween<Float>(120, easing = AnimationEasings.standard)
                        // label must be set before the call starts, because a call that suspends
                        // may resume this object before control returns here.
                        label = 1
                        // The call runs on the current thread without dispatch. A
                        // COROUTINE_SUSPENDED result is passed up, and this frame is resumed later
                        // with label 1. Any other result falls through to return Unit.
                        if (suspend { animatable.animateTo(amount, spec) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The resumed call's value is discarded, and only a failure matters here.
                    1 -> it.getOrThrow()

                    else -> {
                        // Reached for any label other than 0 or 1.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val viewModel = target as ContrastSliderViewModel
                        label = 1
                        // amount is handed on unchanged, with no scaling or bounds check here.
                        if (suspend { viewModel.contrastRepository.applyValue(amount) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val bc = target as AnimatedBoxContent
                        // Without an animatable the branch ends at once, without suspending and
                        // without the reset below, and label stays 0.
                        val animatable = bc.animatable ?: return Unit
                        // Picks the spec by direction: a current value of 0.2 with an amount of
                        // 0.8 selects increase, while a current value equal to or above the amount
                        // selects decrease.
                        val targetValue = if (animatable.value < amount) AnimationSpecs.increase else AnimationSpecs.decrease
                        // The callback is built from the target itself, so it is handed the same
                        // AnimatedBoxContent that owns the animatable.
                        val callback = AnimationUpdateCallback(bc, 2)
                        label = 1
                        if (suspend { animatable.animateTo(amount, targetValue, block = callback) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> it.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when the animation finishes without suspending and after a resume.
                // If the animation fails, getOrThrow throws first and this reset is skipped.
                if (amount == 0f) {
                    val bc = target as AnimatedBoxContent
                    bc.animationJob?.cancel()
                    bc.animationJob = null
                    bc.animationTarget = null
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val vm = target as StructureViewModel
                        label = 1
                        if (suspend {
                                // The store receives a one-element list holding the structure
                                // parameter set to amount.
                                vm.parentParams.store.write(
                                    listOf(StructureParams.structure.withValue(amount)),
                                )
                            }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val seg = target as SteppedPager
                        // Float-to-Int conversion rounds toward zero. With position 3, an amount
                        // of 2.9 gives 3 + 2 = 5, and -1.5 gives 3 - 1 = 2.
                        val count = seg.position.intValue + amount.toInt()
                        // Bounds of 0 and the limit value are applied to the summed index before
                        // the move.
                        val targetAnchor = RangeUtils.coerceInInt(count, 0, seg.limit.intValue)
                        label = 1
                        // scrollBy takes a relative distance, so the target is turned back into an
                        // offset from the current position. For example, an anchor of 4 from
                        // position 3 moves by 1.
                        if (suspend { SegmentMover.scrollBy(seg, targetAnchor - seg.position.intValue) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val vm = target as SkyReplacementViewModel
                        // The repository receives a map with the single FLIP entry set to amount.
                        val values = mapOf(AdjustmentFlag.FLIP to amount)
                        label = 1
                        if (suspend { vm.repository.applyMask(values) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val vm = target as PageViewModelState
                        label = 1
                        // The resume with label 1 happens only when collect returns. Until then,
                        // this frame stays suspended inside the collection.
                        val result =
                            suspend { vm.pages.collect(PageCollector(vm, amount)) }
                                .startCoroutineUninterceptedOrReturn(this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val viewModel = target as EnhanceViewModel
                        label = 1
                        if (suspend {
                                viewModel.enhanceSource.store.write(
                                    listOf(EnhanceAmountParameter.key.withValue(amount)),
                                )
                            }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val holder = target as ShortcutsHolder
                        // Starts the mask animation without suspending, before anything is saved,
                        // so the animation and the save overlap.
                        AnimationFunction.animateTo(holder.maskState, amount, 0, null, null, 30)
                        val repository = holder.settings
                        // The fraction is scaled to a percentage before rounding, so an amount of
                        // 0.45 gives 45f to MathRounder.round.
                        val pct = MathRounder.round(amount * 100f)
                        label = 1
                        // The value is saved with null as the first argument.
                        if (suspend { repository.save(null, pct) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                // Handles kind 9, which create also produces for every kind outside 0 to 8.
                when (label) {
                    0 -> {
                        it.getOrThrow()
                        val vm = target as VignetteViewModel
                        label = 1
                        if (suspend {
                                vm.vignetteSource.store.write(
                                    listOf(VignetteAmountParameter.AMOUNT.withValue(amount)),
                                )
                            }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> it.getOrThrow()

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
