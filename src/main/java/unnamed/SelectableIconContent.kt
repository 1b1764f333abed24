/*
 * Composable body that draws one icon inside a box whose graphics layer is driven by a float
 * animation. The animated value lies between 0 and 1, depending on whether the transition's
 * current and target states equal selectedValue. The body reads the current state, remembers lazy
 * holders that read from the transition, and builds the animation with a spec produced by
 * ConstantContentLambda wrapping exit. It then emits a layout node whose content is iconTransform
 * applied to selectedValue. Remembered slots are keyed on the transition or the animation, so they
 * are rebuilt only when those change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class SelectableIconContent(
    val animationComplete: StateTransition,
    val exit: AnimationSpec<Float>,
    val selectedValue: Any?,
    val iconTransform: CompositionCache
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        // Bit 0 of changed, and whether bits 0 to 1 differ from 2, are passed to shouldExecute;
        // when it returns false the group is skipped in the else branch.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val defaultContent = ConstantContentLambda(exit)
            val floatConverter = AnimationSpecs.floatConverter
            val transition = animationComplete
            val seeking = transition.isSeeking()
            val transitionState = transition.transitionState
            val empty = ComposerSentinels.EMPTY
            val currentState: Any?
            if (!seeking) {
                composerImpl.startReplaceGroup(1666573488)
                val transitionChanged = composerImpl.changed(transition)
                var remembered = composerImpl.rememberedValue()
                if (transitionChanged || remembered === empty) {
                    // Read the current state without notifying the snapshot's read observer.
                    val snapshot = SnapshotHelpers.currentSnapshot()
                    val readObserver = snapshot?.readObserver()
                    val previous = SnapshotHelpers.enterNonObservable(snapshot)
                    try {
                        remembered = transitionState.currentState()
                    } finally {
                        SnapshotHelpers.restoreObservable(snapshot, previous, readObserver)
                    }
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                currentState = remembered
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endGroup(false)
                currentState = transitionState.currentState()
            }
            composerImpl.startReplaceGroup(1378811975)
            // Example: a current state equal to selectedValue starts the animation at 1f, and any
            // other state starts it at 0f; the target below follows the same rule.
            val initialValue = if (currentState == selectedValue) 1f else 0f
            composerImpl.endGroup(false)
            val targetChanged = composerImpl.changed(transition)
            var targetStateHolder = composerImpl.rememberedValue()
            if (targetChanged || targetStateHolder === empty) {
                targetStateHolder = MiscHelpers.createLazy(TransitionReader(transition, 4))
                composerImpl.updateRememberedValue(targetStateHolder)
            }
            val targetState = (targetStateHolder as ObservedState).value
            composerImpl.startReplaceGroup(1378811975)
            val targetValue = if (targetState == selectedValue) 1f else 0f
            composerImpl.endGroup(false)
            val segmentChanged = composerImpl.changed(transition)
            var segmentHolder = composerImpl.rememberedValue()
            if (segmentChanged || segmentHolder === empty) {
                segmentHolder = MiscHelpers.createLazy(TransitionReader(transition, 5))
                composerImpl.updateRememberedValue(segmentHolder)
            }
            // Animates from initialValue to targetValue along the transition, using the spec that
            // defaultContent returns for the segment holder's value.
            val animation = DefaultStyles.createTransitionAnimation(
                transition,
                initialValue,
                targetValue,
                defaultContent.invoke((segmentHolder as ObservedState).value, composerImpl, 0) as AnimationSpec<Float>,
                floatConverter,
                composerImpl,
                0
            )
            val animationChanged = composerImpl.changed(animation)
            var layerBlock = composerImpl.rememberedValue()
            if (animationChanged || layerBlock === empty) {
                // The layer block is recreated only when the animation object changes; otherwise
                // the modifier keeps the same lambda.
                layerBlock = StateBlock(animation, 6)
                composerImpl.updateRememberedValue(layerBlock)
            }
            val modifier: Modifier =
                AppUtils3.graphicsLayer(Platform.wrapContent48, layerBlock as Function1<Any?, Unit>)
            // Box measure policy with the default alignment.
            val measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.defaultAlignment, false)
            val currentCompositeKeyHash: Int = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifier2 = ComposeHelpers.materializeModifier(composerImpl, modifier)
            composerImpl.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and then its policy, locals, key hash and modifier are set.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.p0)
            } else {
                composerImpl.useNode()
            }
            PreviewRefresher.setNodeProperty(composerImpl, measurePolicy, NodeSetterKeys.setMeasurePolicy)
            PreviewRefresher.setNodeProperty(composerImpl, localMap, NodeSetterKeys.setCompositionLocalMap)
            PreviewRefresher.updateCompositeKeyHash(composerImpl, currentCompositeKeyHash)
            PreviewRefresher.finishNodeUpdate(composerImpl)
            PreviewRefresher.setNodeProperty(composerImpl, modifier2, NodeSetterKeys.setModifier)
            // The icon is composed as the box's child, before endGroup(true) closes the node.
            iconTransform.invoke(selectedValue, composerImpl, 0)
            composerImpl.endGroup(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
