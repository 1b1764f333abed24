/*
 * Builds a dropdown menu's animated surface and the rows inside it as composable functions that
 * work with the composer directly. DropdownMenuContent drives a transition from expandedState and
 * derives two child animations from it: scale between 0.8 and 1.0, and alpha between 0 and 1. It
 * feeds both into a remembered graphics-layer block and passes shape, color, elevation and a
 * remembered body lambda to SurfaceKit.surface. DropdownMenuItemContent emits one layout node: a
 * row whose modifier carries the click inputs, width bounds and padding, and whose text is styled
 * with the theme's label typography. Both functions record per-parameter change bits in dirty,
 * skip their body when the composer allows it, and register a restarter so the composer can rerun
 * them with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode

@JvmField
val MenuPadding: Float = run {
    ComposeSupport.horizontalPadding(4.0f, 2)
    ComposeSupport.symmetricPadding(4.0f, 2.0f)
    RuntimeFlags.lazyEnabled.value as Boolean
    8.0f
}

/**
 * Passed with 48.0f and MenuMaxWidth into the modifier chain of every DropdownMenuItemContent row.
 */
@JvmField
val MenuMinWidth: Float = 112.0f

@JvmField
val MenuMaxWidth: Float = 280.0f

/**
 * Parameter order matters because each parameter owns a fixed three-bit slot in dirty, and the
 * bits are later shifted by fixed amounts to line up with SurfaceKit.surface's slots.
 */
fun DropdownMenuContent(
    modifier: Modifier,
    expandedState: TransitionSeed,
    onDismissRequest: () -> Unit,
    scrollState: MenuScrollState,
    shape: Shape,
    containerColor: Long,
    tonalElevation: Float,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
) {
    val activeComposer = composer as ActiveComposer
    activeComposer.startRestartGroup(-1278879194)
    // Each slot gets its higher bit when the composer reports a change and its lower bit
    // otherwise: modifier gives 4 or 2, expandedState gives 32 or 16, and so on, three bits
    // further left per parameter. The caller's changed bits are ORed in as they are.
    val dirty = changed or
        (if (activeComposer.changed(modifier)) 4 else 2) or
        (if (activeComposer.changed(expandedState)) 32 else 16) or
        (if (activeComposer.changedInstance(onDismissRequest)) 256 else 128) or
        (if (activeComposer.changed(scrollState)) 2048 else 1024) or
        (if (activeComposer.changed(shape)) 16384 else 8192) or
        (if (activeComposer.changedLong(containerColor)) 131072 else 65536) or
        (if (activeComposer.changedFloat(0.0f)) 1048576 else 524288) or
        (if (activeComposer.changedFloat(tonalElevation)) 8388608 else 4194304) or
        (if (activeComposer.changed(null)) 67108864 else 33554432) or
        (if (activeComposer.changedInstance(content)) 536870912 else 268435456)
    // The second argument is true when the masked bits differ from the pattern produced when every
    // slot reports unchanged and bit 0 is clear. When shouldExecute declines, skipToGroupEnd keeps
    // the previous output.
    if (activeComposer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        // The flags move expandedState's bits down by three, so a changed expandedState (32) gives
        // (4 | 0x30) and 0x7e = 52.
        val transition = ComposeSupport.rememberTransition(
            expandedState,
            "DropDownMenu",
            activeComposer,
            ((((dirty shr 3) and 0xe) or 0x30) and 0x7e)
        )
        val scaleSpec = MotionTokens.specFor(MotionKey.FastSpatial, activeComposer)
        val alphaSpec = MotionTokens.specFor(MotionKey.FastEffects, activeComposer)
        val floatConverter = Converters.floatConverter
        val isSeeking = transition.isSeeking()
        val currentState = transition.currentStateHolder
        val empty = ComposerSentinels.EMPTY

        // Outside seeking, the starting state is remembered and recomputed only when the
        // transition object changes, so later recompositions keep the same start value. While
        // seeking, it is read directly on every pass. Each branch opens its own replace group, so
        // the two branches never share slots.
        var initialScaleState: Any?
        if (!isSeeking) {
            activeComposer.startReplaceGroup(1666573488)
            val transitionChanged = activeComposer.changed(transition)
            initialScaleState = activeComposer.rememberedValue()
            if (transitionChanged || initialScaleState === empty) {
                // Reads the current state without recording the read in the snapshot.
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    initialScaleState = currentState.read()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                activeComposer.updateRememberedValue(initialScaleState)
            }
            activeComposer.end(false)
        } else {
            activeComposer.startReplaceGroup(1666827533)
            activeComposer.end(false)
            initialScaleState = currentState.read()
        }
        val initiallyExpanded = initialScaleState as Boolean
        activeComposer.startReplaceGroup(-904349302)
        // Expanded starts at full size (1.0); collapsed starts at 0.8.
        val initialScale = if (initiallyExpanded) 1.0f else 0.8f
        activeComposer.end(false)

        val targetScaleChanged = activeComposer.changed(transition)
        var targetScaleState = activeComposer.rememberedValue()
        if (targetScaleChanged || targetScaleState === empty) {
            // Index 0 derives the transition's target expanded flag; indices 1 to 3 below derive
            // the scale segment, the target visibility and the alpha segment. The derived object
            // is remembered per transition.
            targetScaleState = DerivedStates.derivedOf(MenuTransitionValue(transition, 0))
            activeComposer.updateRememberedValue(targetScaleState)
        }
        val targetExpanded = (targetScaleState as DerivedValue).value as Boolean
        activeComposer.startReplaceGroup(-904349302)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        activeComposer.end(false)

        val scaleSegmentChanged = activeComposer.changed(transition)
        var scaleSegmentState = activeComposer.rememberedValue()
        if (scaleSegmentChanged || scaleSegmentState === empty) {
            scaleSegmentState = DerivedStates.derivedOf(MenuTransitionValue(transition, 1))
            activeComposer.updateRememberedValue(scaleSegmentState)
        }
        val scaleSegment = (scaleSegmentState as DerivedValue).value as TransitionSegment
        activeComposer.startReplaceGroup(-257488561)
        activeComposer.end(false)
        // Opening from collapsed animates scale from 0.8 to 1.0 with the FastSpatial spec; closing
        // animates it back down.
        val scale = ComposeSupport.createChildAnimation(
            transition, initialScale, targetScale, scaleSpec, floatConverter, activeComposer, 0
        )

        // Repeats the remembered initial-state read for alpha. It calls isSeeking again rather
        // than reusing the earlier result.
        var initialAlphaState: Any?
        if (!transition.isSeeking()) {
            activeComposer.startReplaceGroup(1666573488)
            val transitionChanged = activeComposer.changed(transition)
            initialAlphaState = activeComposer.rememberedValue()
            if (transitionChanged || initialAlphaState === empty) {
                // Reads the current state without recording the read in the snapshot.
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    initialAlphaState = currentState.read()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                activeComposer.updateRememberedValue(initialAlphaState)
            }
            activeComposer.end(false)
        } else {
            activeComposer.startReplaceGroup(1666827533)
            activeComposer.end(false)
            initialAlphaState = currentState.read()
        }
        val initiallyVisible = initialAlphaState as Boolean
        activeComposer.startReplaceGroup(2062693622)
        val hiddenAlpha = 0.0f
        // Alpha starts at 1.0 when already visible and at 0.0 otherwise, so opening fades in from
        // 0.0 to 1.0 with the FastEffects spec.
        val initialAlpha = if (initiallyVisible) 1.0f else 0.0f
        activeComposer.end(false)

        val targetAlphaChanged = activeComposer.changed(transition)
        var targetAlphaState = activeComposer.rememberedValue()
        if (targetAlphaChanged || targetAlphaState === empty) {
            targetAlphaState = DerivedStates.derivedOf(MenuTransitionValue(transition, 2))
            activeComposer.updateRememberedValue(targetAlphaState)
        }
        val targetVisible = (targetAlphaState as DerivedValue).value as Boolean
        activeComposer.startReplaceGroup(2062693622)
        val targetAlpha = if (targetVisible) 1.0f else hiddenAlpha
        activeComposer.end(false)

        val alphaSegmentChanged = activeComposer.changed(transition)
        var alphaSegmentState = activeComposer.rememberedValue()
        if (alphaSegmentChanged || alphaSegmentState === empty) {
            alphaSegmentState = DerivedStates.derivedOf(MenuTransitionValue(transition, 3))
            activeComposer.updateRememberedValue(alphaSegmentState)
        }
        val alphaSegment = (alphaSegmentState as DerivedValue).value as TransitionSegment
        activeComposer.startReplaceGroup(-1585412933)
        activeComposer.end(false)
        val alpha = ComposeSupport.createChildAnimation(
            transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, activeComposer, 0
        )

        val inInspection = activeComposer.consume(InspectionLocals.local) as Boolean
        // The layer block is rebuilt when onDismissRequest's slot equals 256 (changed) or
        // expandedState's slot equals 32 (changed), when the inspection flag changes, or when the
        // scale or alpha objects differ. Otherwise the remembered block is reused.
        val invalid = ((dirty and 0x380) == 256) or
            (activeComposer.changedBoolean(inInspection) or
                activeComposer.changed(scale) or
                ((dirty and 0x70) == 32) or
                activeComposer.changed(alpha))
        var layerBlock = activeComposer.rememberedValue()
        if (invalid || layerBlock === empty) {
            // Captures the inspection flag, expandedState, onDismissRequest and both animations so
            // the layer can read them when it is drawn.
            val block = MenuLayerBlock(inInspection, expandedState, onDismissRequest, scale, alpha)
            activeComposer.updateRememberedValue(block)
            layerBlock = block
        }
        @Suppress("UNCHECKED_CAST")
        val menuModifier = LayerModifiers.graphicsLayer(BaseModifier.empty, layerBlock as Function1<Any?, Unit>)
        val body = ComposableLambdas.remember(
            -816027071,
            ContentLambda(modifier, scrollState, content, 15),
            activeComposer
        )
        // Each shift moves this function's slots onto surface's slots. For example, shape's
        // changed bit 16384 shr 9 gives 32, containerColor's 131072 shr 9 gives 256, and
        // tonalElevation's 8388608 shr 6 gives 131072.
        val shiftedNine = dirty shr 9
        val shiftedSix = dirty shr 6
        SurfaceKit.surface(
            menuModifier, shape, containerColor, 0L, 0.0f, tonalElevation, body, activeComposer,
            (shiftedNine and 0x380) or ((shiftedNine and 0x70) or 0xc00000) or (0xe000 and shiftedSix) or
                (0x70000 and shiftedSix) or (shiftedSix and 0x380000),
            8
        )
    } else {
        activeComposer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this call can be recomposed. The stored block
    // reruns the function with the same arguments and the caller's original changed bits.
    val scope = activeComposer.endRestartGroup()
    if (scope != null) {
        scope.block = DropdownMenuContentRestarter(
            modifier, expandedState, onDismissRequest, scrollState, shape, containerColor, tonalElevation, content, changed
        )
    }
}

fun DropdownMenuItemContent(
    text: ComposableBlock,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: ContentPadding,
    composer: Composer,
    changed: Int,
) {
    val activeComposer = composer as ActiveComposer
    activeComposer.startRestartGroup(-1325192924)
    // A parameter is compared only when its caller bits are zero. Non-zero bits mean the caller
    // already knows that parameter's status, so those bits are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (activeComposer.changedInstance(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.changedInstance(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (activeComposer.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (activeComposer.changed(colors)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (activeComposer.changed(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (activeComposer.changed(null)) 67108864 else 33554432)
    }
    // The body runs when the masked bits differ from the all-unchanged pattern or when
    // shouldExecute otherwise agrees; if not, the previous node is kept.
    if (activeComposer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // Wraps the caller's modifier with the ripple, enabled flag and onClick, then with
        // MenuMinWidth, 48.0f and MenuMaxWidth, and finally pads it by contentPadding.
        val itemModifier = ComposeSupport.padding(
            androidx.compose.foundation.layout.b.t(
                androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.b.b(
                        modifier, null, Ripples.create(true, 0.0f, 0L, null, 254), enabled, null, onClick, 24
                    ),
                    1.0f
                ),
                MenuMinWidth, 48.0f, MenuMaxWidth, 8
            ),
            contentPadding
        )
        val alignment = Alignments.centerVertically
        // Children are laid out from the start edge and centered vertically.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, activeComposer, 48)
        val keyHash = activeComposer.compoundKeyHash.hashCode()
        val locals = activeComposer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(activeComposer, itemModifier)
        // A new LayoutNode is created only while inserting; on recomposition the existing node is
        // reused and only its setters run.
        activeComposer.startReusableNode()
        if (activeComposer.inserting) {
            activeComposer.createNode(LayoutNode.p0)
        } else {
            activeComposer.useNode()
        }
        // Measure policy, locals, key hash and the materialized modifier are written to the node
        // in this order, and updateKeyHash runs before the modifier is set.
        NodeUpdater.set(activeComposer, rowPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(activeComposer, locals, NodeSetters.setLocalMap)
        NodeUpdater.set(activeComposer, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.updateKeyHash(activeComposer)
        NodeUpdater.set(activeComposer, materialized, NodeSetters.setModifier)
        // The text lambda is remembered with colors and enabled, so a disabled row can color its
        // text differently under the theme's labelText style.
        TextStyles.provide(
            (activeComposer.consume(ThemeLocals.localTheme) as ThemeTokens).typography.labelText,
            ComposableLambdas.remember(865999929, MenuItemTextContent(colors, enabled, text), activeComposer),
            activeComposer,
            48
        )
        // Closes the node group opened by startReusableNode.
        activeComposer.end(true)
    } else {
        activeComposer.skipToGroupEnd()
    }
    val scope = activeComposer.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestarter(text, onClick, modifier, enabled, colors, contentPadding, changed)
    }
}
