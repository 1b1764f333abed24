/*
 * Applies a slider fraction to one colour-grading effect of the view model as a suspendable step,
 * with key choosing the effect: 0 splits it into fog lower and upper weights, 1 sets the golden
 * amount, any other key sets the green amount. invoke builds a fresh instance through create and
 * runs it. Each branch has one suspension point; label moves from 0 to 1 before setParameters, so
 * a later resume only checks for a failure and returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.math.max

class AnimationWeightCoroutine : ContinuationImpl, Function2<Any?, Any?, Any?> {

	/**
	 * 0 before the first run, 1 once setParameters has been called; a resume relies on it to skip
	 * re-sending the parameters.
	 */
	var label = 0

	constructor(
		colorGradingViewModel: ColorGradingViewModel,
		fraction: Float,
		completion: Continuation2?,
		key: Int
	) : super(2, completion) {
		this.value = colorGradingViewModel
		this.fraction = fraction
		this.key = key
	}

	val fraction: Float
	val key: Int
	val value: ColorGradingViewModel

	/**
	 * Always returns a new instance with the same view model, fraction and key; the receiver is
	 * unused.
	 */
	override fun create(receiver: Any?, completion: Continuation2): Continuation2 {
		return when (key) {
			0 -> AnimationWeightCoroutine(value, fraction, completion, 0)
			1 -> AnimationWeightCoroutine(value, fraction, completion, 1)
			else -> AnimationWeightCoroutine(value, fraction, completion, 2)
		}
	}

	override fun invoke(scope: Any?, continuation: Any?): Any? {
        // A new instance per call keeps label from being shared between runs.
        val completion: Continuation2 = create(scope, continuation as Continuation2)
        return (completion as AnimationWeightCoroutine).invokeSuspend(Unit)
    }

	override fun invokeSuspend(obj: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (key) {
			0 -> {
				when (label) {
					0 -> {
						Errors2.throwOnFailure(obj)
						val fog = value.fogSource
						// Set before the call so that, if it suspends, the resume enters case 1.
						label = 1
						// The slider is split at its midpoint into a lower and an upper weight.
						val lowerWeight = max(
							0.0f,
							(0.5f - fraction) * 2.0f
						)
						// Worked example: fraction 0.25 gives lower 0.5 and upper 0; fraction 0.8
						// gives lower 0 and upper 0.6; at 0.5 both are 0.
						val upperWeight = max(
							0.0f,
							(fraction - 0.5f) * 2.0f
						)
						val lowerNumber = lowerWeight as Number
						val upperNumber = upperWeight as Number
						val parameters = arrayOfNulls<EffectParameter>(2)
						val editor = fog.editor
						parameters[0] = FogLowerKey.instance.withValue(lowerNumber.toFloat())
						parameters[1] = FogUpperKey.instance.withValue(upperNumber.toFloat())
						// When the marker comes back, the editor resumes this instance later with
						// the outcome in obj.
						if ((editor as ParameterAccessor).setParameters(CollectionsHelper.listOfArray(parameters), this) == suspended) {
							return suspended
						}
						return Unit
					}

					1 -> {
						// Rethrows a failure delivered on resume; otherwise the step is done.
						Errors2.throwOnFailure(obj)
						return Unit
					}

					else -> {
						// Reached only for a label other than 0 or 1.
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
			}

			1 -> {
				when (label) {
					0 -> {
						Errors2.throwOnFailure(obj)
						val golden = value.goldenSource
						label = 1
						val editor = golden.editor as ParameterAccessor
						val list =
							kotlin.collections.a.c(GoldenAmountKey.instance.withValue(fraction))
						if (editor.setParameters(list, this) == suspended) {
							return suspended
						}
						return Unit
					}

					1 -> {
						Errors2.throwOnFailure(obj)
						return Unit
					}

					else -> {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
			}

			else -> {
				when (label) {
					0 -> {
						Errors2.throwOnFailure(obj)
						// Chosen for every key other than 0 and 1.
						val green = value.greenSource
						label = 1
						if ((green.editor as ParameterAccessor).setParameters(
							kotlin.collections.a.c(GreenAmountKey.instance.withValue(fraction)),
							this
						) == suspended) {
							return suspended
						}
						return Unit
					}

					1 -> {
						Errors2.throwOnFailure(obj)
						return Unit
					}

					else -> {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
			}
		}
	}
}
