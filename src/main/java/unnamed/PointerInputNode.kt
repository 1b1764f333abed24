package unnamed

import kotlin.jvm.internal.Ref

abstract class PointerInputNode(
  var state: NodeState?,
  var owner: BoundsExpansion?,
) : ModifierNode(),
  TouchBoundsProvider,
  PointerInputHandler,
  NodeCallbacks {
  /**
   * When an owner is set, the touch area grows by 10 and 40 dp, converted to pixels at the node's
   * density; without an owner it does not grow.
   */
  override val padding: Long
    get() {
      val owner = owner

      if (owner != null) {
        val dp = NodeTree.requireLayoutNode(this).density
        return TouchBounds.pack(dp.toPixels(10.0f), dp.toPixels(40.0f), dp.toPixels(10.0f), dp.toPixels(40.0f))
      }

      return Defaults4.zeroSize
    }

  abstract fun applyState(state: NodeState?)

  abstract fun hasPointer(pointerId: Int): Boolean

  override fun onPointerEvent(
    pointerEvent: PointerEvent,
    pass: PointerEventPass,
    bounds: Long,
  ) {
    if (pass == PointerEventPass.Main) {
      val event = pointerEvent.changes
      val size = event.size

      for (i in 0 until size) {
        if (hasPointer(event[i].pointerId)) {
          // Event type 4 starts tracking, type 5 ends it.
          when (pointerEvent.type) {
            4 -> {
              pending = true

              requestParentUpdate()
            }

            5 -> {
              flush()
            }
          }

          // Only the first change with a pointer this node tracks is handled, so one event starts
          // or ends tracking at most once.
          break
        }
      }
    }
  }

  override fun onCancelPointerInput() {
    flush()
  }

  override fun onResetPointerInput() {
    flush()
  }

  /**
   * Applies the state of the PointerInputNode found among the ancestors,
   * or this node's own state if there is none.
   */
  fun propagateToParent() {
    val parent = Ref.ObjectRef<PointerInputNode>()

    // Each matching ancestor overwrites the result, so the last one visited is kept.
    LoginUiUtils.visitAncestors(this) { node ->
      if (node is PointerInputNode) {
        parent.element = node
      }
    }

    val parentState = parent.element?.state ?: state

    applyState(parentState)
  }

  /**
   * Applies the state unless the subtree walk clears the flag.
   */
  fun requestParentUpdate() {
    val shouldRefresh = Ref.BooleanRef()

    shouldRefresh.element = true

    // Any pending PointerInputNode in the subtree stops this node from applying state.
    LoginUiUtils.visitSubtree(this) { node ->
      if (node is PointerInputNode && node.pending) {
        shouldRefresh.element = false
      }
    }

    if (shouldRefresh.element) {
      propagateToParent()
    }
  }

  /**
   * Ends a pending interaction: hands over to an ancestor PointerInputNode if one exists,
   * otherwise clears the applied state.
   */
  fun flush() {
    // Does nothing unless pending, so repeated cancel and reset calls are harmless.
    if (pending) {
      pending = false

      // A detached node only clears its flag and applies no state.
      if (isAttached) {
        val parent = Ref.ObjectRef<PointerInputNode>()

        LoginUiUtils.visitAncestors(this) { node ->
          if (node is PointerInputNode) {
            parent.element = node
          }
        }

        parent.element?.propagateToParent() ?: applyState(null)
      }
    }
  }

  var pending: Boolean = false
}
