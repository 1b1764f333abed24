/*
 * Runs one suspended action chosen by an integer kind fixed at construction, using a float amount
 * and an argument whose type depends on that kind. Value kinds submit an UpdateAction history step
 * to the node controller's queue and then store the amount. Position and anchor kinds read the
 * node's state before applying, so the step is built from the prior state. Other kinds animate or
 * snap an animatable, or loop on frame callbacks.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/** A history step of an adjustment tool, as the tools build one after a slider was let go. */
typealias UpdateAction = AdjustmentItem

/**
 * The kind picks the branch in invoke and decides which casts of receiver and argument hold; a
 * mismatched pair fails with ClassCastException when invoked.
 */
class ActionCoroutine(
    private val amount: Float,
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : suspend (TaskScope) -> Any? {

  /**
   * Kind 4 never reads amount; its target comes from the anchor node's state.
   */
  constructor(receiver: AnchorNode, argument: AnchorKind) : this(0f, 4, receiver, argument)

  /**
   * Kind 9 reads neither amount nor receiver, only the frame source and the scope.
   */
  constructor(argument: FrameSource) : this(0f, 9, null, argument)

  /** The form the launching code builds it by, with the coroutine's [completion] (none) third. */
  constructor(amount: Float, kind: Int, completion: Any?, receiver: Any?, argument: Any?) :
      this(amount, kind, receiver, argument)

  override suspend fun invoke(scope: TaskScope): Any? {
    // Kinds 0, 1 and 8 and any kind not listed share one shape: submit a step carrying the amount,
    // then store it as appliedValue.
    when (kind) {
      0 -> {
        val node = receiver as PropertyNode
        node.controller.queue.submit(UpdateAction(amount, node, argument as String))
        node.appliedValue = amount
      }
      1 -> {
        val node = receiver as SettingNode
        node.controller.queue.submit(UpdateAction(amount, node, argument as String))
        node.appliedValue = amount
      }
      2 -> {
        val position = argument as PositionKind
        val node = receiver as PositionNode
        // Read before applyPosition so the submitted step holds the position from before this
        // change.
        val current = node.positionState.value as PositionValue
        node.controller.queue.submit(UpdateAction(node, position, amount, current))
        PositionNode.applyPosition(node, amount, position)
      }
      3 -> {
        val node = receiver as AnimatedNode
        node.animateTo(amount, argument as MotionSpec)
      }
      4 -> {
        val mode = argument as AnchorKind
        val node = receiver as AnchorNode
        val values = node.anchorState.value as AnchorValues
        // Ordinal 0 takes startValue(), 1 the middle state and 2 the end entry's target; any other
        // ordinal throws.
        val target = when (mode.ordinal) {
          0 -> values.startValue()
          1 -> (values.middleState.value as Number).toFloat()
          2 -> (values.endState.value as AnchorEntry).target.value
          else -> throw NoWhenBranchMatchedException()
        }
        node.controller.queue.submit(UpdateAction(mode, target, values, node))
        AnchorNode.applyAnchor(node, target, mode)
      }
      5 -> {
        val node = receiver as SwipeNode
        node.animatable.animateTo(amount, argument as TransitionSpec)
      }
      6 -> {
        val metrics = argument as LayoutMetrics
        // With toPx(17f) at 51 and a width of 1071 in packedSize's high 32 bits, each bound is 17
        // / 1020, about 0.0167.
        val animatable = receiver as FloatAnimatable
        // Clamp the shifted value to a symmetric range derived from the width
        val clamped = MathUtils.clamp(
            (animatable.currentValue() as Number).toFloat() + amount,
            -(metrics.toPx(17f) / 3f) / ((metrics.packedSize() shr 32).toInt() - metrics.toPx(17f)),
            metrics.toPx(17f) / 3f / ((metrics.packedSize() shr 32).toInt() - metrics.toPx(17f)),
        )
        animatable.snapTo(clamped)
      }
      7 -> {
        val animatable = (receiver as TransitionNode).animatable as FloatAnimatable
        animatable.animateTo(amount, argument as TransitionSpec)
      }
      8 -> {
        val node = receiver as StyleNode
        node.controller.queue.submit(UpdateAction(amount, node, argument as String))
        node.appliedValue = amount
      }
      9 -> {
        // The scale is read once from the scope's context, but the frame clock is looked up from
        // this coroutine's context on every pass, with a new callback per frame.
        val scale = MotionScale.scaleOf(scope.coroutineContext)
        while (ScopeChecks.isActive(scope)) {
          val callback = FrameCallback(argument as FrameSource, scale, 8)
          FrameClocks.clockOf(coroutineContext).awaitFrame(callback)
        }
      }
      else -> {
        val node = receiver as TargetNode
        node.controller.queue.submit(UpdateAction(amount, node, argument as String))
        node.appliedValue = amount
      }
    }
    return Unit
  }
}
