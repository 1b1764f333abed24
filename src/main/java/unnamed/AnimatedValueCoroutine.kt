/*
 * Holds one of two suspend bodies, picked by the constructor used: a slider settle step or a
 * progress update. The private constructor stores two floats and two untyped objects. Each public
 * constructor fixes the case index and the meaning of those slots, and invoke casts the slots
 * back.
 */
package unnamed

// Runs either the slider settle body (case 0) or the progress update body (case 1).
class AnimatedValueCoroutine private constructor(
    private val caseIndex: Int,
    private val startValue: Float,
    private val endValue: Float,
    private val target: Any,
    private val extra: Any
) : suspend (Any?) -> Unit {

    constructor(
        startValue: Float,
        endValue: Float,
        sliderController: SliderController,
        interactionState: InteractionState
    ) : this(0, startValue, endValue, sliderController, interactionState)

    /**
     * baseProgress goes into startValue, subtreeFraction into endValue, and the job into the
     * untyped extra slot.
     */
    constructor(
        progressSpring: ProgressSpring,
        animationJob: AnimationJob,
        baseProgress: Float,
        subtreeFraction: Float
    ) : this(1, baseProgress, subtreeFraction, progressSpring, animationJob)

    override suspend fun invoke(scope: Any?) {

        when(caseIndex) {
            0 -> {
                val sliderController = target as SliderController
                val interactionState = extra as InteractionState
                // When the two values differ, the controller animates toward startValue; this
                // branch and the next are mutually exclusive.
                if (startValue != endValue) {
                    sliderController.animateTo(startValue, sliderController.currentState.value)
                }
                if(startValue == endValue) {
                    val newInteraction = sliderController.pendingInteraction
                    if (newInteraction != null) {
                        // A snap is launched in interactionScope only when an interaction is
                        // pending and the target and current states do not both already equal
                        // interactionState.
                        if (!(sliderController.targetState.value == interactionState && sliderController.currentState.value == interactionState)) {
                            val ev = interactionState
                            ScopedRunner.execute(sliderController.interactionScope, SliderSnapAction(sliderController, ev, newInteraction, null, 1))
                        }
                    }
                }
            }
            else -> {
                val progressSpring = target as ProgressSpring
                // The cast allows null. The built spec is sent through updates rather than applied
                // here.
                val animationJob = extra as AnimationJob?
                val baseProgress = startValue
                val subtreeFraction = endValue
                val spec = ProgressAnimationSpec(progressSpring, animationJob, baseProgress, subtreeFraction)
                progressSpring.updates.send(spec)
            }
        }
    }
}
