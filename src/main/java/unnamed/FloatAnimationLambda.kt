/*
 * Runs a suspendable 500ms tween that moves an Animatable2 to one end of a FloatRange, written as
 * an explicit coroutine state machine. invoke builds a fresh instance through create and starts it
 * with Unit. invokeSuspend then advances on label, suspending inside animateTo and finishing when
 * resumed.
 */
package unnamed

class FloatAnimationLambda(
	private val animatable: Animatable2,
	private val floats: FloatRange,
	completion: Continuation2?,
	private val variant: Int,
) : SuspendLambda2(2, completion),
	Function2<CoroutineScope2, Continuation2, Any?> {

	// Resume point of the state machine: 0 before the animation starts, 1 after it suspended.
	private var label: Int = 0

	@Suppress("UNUSED_PARAMETER")
	override fun create(value: Any?, completion: Continuation2): Continuation2 = when (variant) {
		0 -> FloatAnimationLambda(animatable, floats, completion, 0)
		1 -> FloatAnimationLambda(animatable, floats, completion, 1)
		else -> FloatAnimationLambda(animatable, floats, completion, 2)
	}

	override fun invoke(scope: CoroutineScope2, completion: Continuation2): Any? =
		(create(scope, completion) as FloatAnimationLambda).invokeSuspend(Unit)

	@Suppress("detekt:MagicNumber")
	override fun invokeSuspend(result: Any?): Any? {
		// Variant 0 animates to the range's end, the others to its start.
		val selected = when (variant) {
			0 -> floats.end
			else -> floats.start
		}
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				val spec = AnimationSpecs.tween(500, 0, null, 6)
				// label is set before animateTo so that a resume after suspension takes branch 1
				// instead of restarting the animation.
				label = 1
				if (Animatable2.animateTo(animatable, selected, spec, null, null, this, 12) === suspended) {
					return suspended
				}
			}
			1 -> ResultUtils.throwOnFailure(result)
			else -> {
				// Any other label means the coroutine was resumed without ever being started.
				Errors2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}
}
