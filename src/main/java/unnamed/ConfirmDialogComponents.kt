/*
 * Builds a confirmation sheet and a confirmation popup for a set of items. ConfirmDialog wraps
 * ConfirmSheetContent in an animated visibility that slides and fades in and out. ConfirmPopup
 * places ConfirmBody in a popup shifted from a packed dismissal position. ConfirmContent derives
 * one ConfirmState from the item count and gives it both to its own explanatory text and to
 * ConfirmHeader's button, so the label and the text agree. Most functions fold their arguments
 * into a flag word, run their body or call X depending on U, and then register a restart block
 * that re-invokes themselves with changed or 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.galrotra.luminar.R

/**
 * Shapes, dimensions and composables of the confirmation dialog.
 */
object ConfirmDialogComponents {
    // Shapes
    val iconSizeLarge = Shapes.rounded(28f, 28f, 0f, 0f, 12)
    /**
     * These are passed to ClipModifiers.clip as shapes: iconSizeMedium clips the confirm button,
     * badgeSize each thumbnail and the overflow tile.
     */
    val iconSizeMedium = Shapes.rounded(22f)
    val iconSizeSmall = Shapes.rounded(20f)
    val badgeSize = Shapes.rounded(7f)

    // Dimensions
    const val headerHeight = 46f
    /**
     * spacingTiny spaces the thumbnails in ThumbnailStrip's row, while spacingSmall and
     * spacingMedium become ConfirmPopup's padding and maxHeight through density.F0.
     */
    const val spacingTiny = 6f
    const val spacingSmall = 8f
    const val spacingMedium = 16f
    const val spacingLarge = 32f
    const val dotSpacing = 4f
    /**
     * maxListHeight reaches ConfirmSheetContent only after density.m0 converts it inside
     * ConfirmDialog.
     */
    const val maxListHeight = 80f

    /**
     * Shows the sheet while visible is true. A single remembered jl6 state, seeded with 0f, is
     * shared by VisibilityEffect and the content lambda. The enter and exit transitions each
     * remember their own OffsetFunctions in separate slots.
     */
    fun ConfirmDialog(
        visible: Boolean,
        items: PaneScope,
        imageLoader: ImageLoaderHolder,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as fm3
        composerImpl.g0(1896104569)

        // Bitwise flag check logic
        var totalDirty = changed
        // Each argument ORs its own bits onto changed: visible uses 2 or 4 (bits 1–3), items 16 or
        // 32 (bits 4–6), imageLoader 128 or 256 (bits 7–9), onConfirm 8192 or 16384 (bits 13–15),
        // onCancel 65536 or 131072 (bits 16–18) and modifier 0x80000 or 0x100000 (bits 19–21);
        // bits 10–12 hold only what changed brings.
        totalDirty = totalDirty or (if (composerImpl.g(visible)) 4 else 2)
        totalDirty = totalDirty or (if (composerImpl.f(items)) 32 else 16)
        totalDirty = totalDirty or (if (composerImpl.f(imageLoader)) 256 else 128)
        totalDirty = totalDirty or (if (composerImpl.h(onConfirm)) 16384 else 8192)
        totalDirty = totalDirty or (if (composerImpl.h(onCancel)) 131072 else 65536)
        totalDirty = totalDirty or (if (composerImpl.f(modifier)) 0x100000 else 0x80000)

        // The AND keeps bits 0, 1, 4, 7, 10, 13, 16 and 19, and equals 599186 (0x92492) only when
        // bit 0 is clear and the others are set. Of the checks above, only the 2, 16, 128, 8192,
        // 65536 and 0x80000 branches set those bits, and bit 10 can only come from changed. So
        // dirtyMask is false only in that one pattern.
        val dirtyMask = (totalDirty and 0x92493) != 599186
        // Bit 0, which the restart block sets through changed or 1, is passed to U together with
        // dirtyMask; when U returns false, X is called instead of the body.
        if (composerImpl.U(totalDirty and 1, dirtyMask)) {
            // Core dialog logic starts here
            val density = composerImpl.j(AmbientLocals.density) as d62

            val maxListHeightPx = density.m0(maxListHeight)
            val empty = SlotMarkers.empty
            // The jl6 state is created once with 0f and reused afterwards, because it is replaced
            // only while the slot still holds SlotMarkers.empty.
            var remembered = composerImpl.P()
            if (remembered == empty) {
                remembered = jl6(0f)
                composerImpl.o0(remembered)
            }

            val state = remembered as jl6
            val visibleFlags = totalDirty and 0xe
            var effect = composerImpl.P()
            // Visible's bits 1–3 read exactly 4 only after the 4 branch of its check, or when
            // changed supplies that value; in that case a new VisibilityEffect replaces the stored
            // one.
            if (visibleFlags == 4 || effect == empty) {
                effect = VisibilityEffect(visible, state, null, 1)
                composerImpl.o0(effect)
            }
            // visible is passed as launchEffect's key, next to the effect held in the slot.
            ComposeRuntime.launchEffect(composerImpl, visible, effect as Function2<*, *, *>)

            // Enter and exit build identical tween(220, 0, null, 6) specs, one for the slide and
            // one for the fade in each direction.
            val spec = AnimationSpecs.tween(220, 0, null, 6)
            var enterOffset = composerImpl.P()
            if (enterOffset == empty) {
                enterOffset = OffsetFunctions(12)
                composerImpl.o0(enterOffset)
            }
            val enterOffsetFunction = enterOffset as Function1<*, *>
            val defaultSpec = VisibilityTransitions.defaultSpec
            val slideIn = OffsetTransform(enterOffsetFunction, 3)
            val sizeAnim = Dimension(TransitionParts(null, SlideSpec(slideIn, spec), null, null, null, 125))
                .plus(VisibilityTransitions.fadeIn(AnimationSpecs.tween(220, 0, null, 6), 2))

            val exitSpec = AnimationSpecs.tween(220, 0, null, 6)
            var exitOffset = composerImpl.P()
            if (exitOffset == empty) {
                exitOffset = OffsetFunctions(12)
                composerImpl.o0(exitOffset)
            }
            val exitOffsetFunction = exitOffset as Function1<*, *>
            val slideOut = OffsetTransform(exitOffsetFunction, 5)
            val fadeAnim = ExitDimension(TransitionParts(null, SlideSpec(slideOut, exitSpec), null, null, null, 125))
                .plus(VisibilityTransitions.fadeOut(AnimationSpecs.tween(220, 0, null, 6), 2))

            // The content lambda captures maxListHeightPx, onCancel, state, items, imageLoader and
            // onConfirm, so these all reach ConfirmSheetContent.
            val content = ComposeRuntime.composableLambda(
                1256771921,
                ConfirmSheetContent(maxListHeightPx, onCancel, state, items, imageLoader, onConfirm),
                composerImpl
            )

            // visibleFlags passes visible's bits 1–3 unchanged. Shifting right by 15 and masking
            // with 0x70 moves modifier's bits 19–21 to bits 4–6: 0x80000 becomes 0x10 and 0x100000
            // becomes 0x20, matching modifier's place as the second argument. onCancel's bits land
            // on 1–2 and are masked out.
            ComposeUi.animatedVisibility(visible, modifier, sizeAnim, fadeAnim, null, content, composerImpl,
                0x30d80 or visibleFlags or (totalDirty shr 15 and 0x70), 16)
        } else {
            composerImpl.X()
        }
        // When u returns null, no restart block is registered. Otherwise the block re-runs
        // ConfirmDialog with the original changed plus bit 0, not with totalDirty.
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ConfirmDialog(visible, items, imageLoader, onConfirm, onCancel, modifier, comp, changed or 1) }
    }

    /**
     * Full-width button labelled by state; visible picks its colour and is also passed on to
     * CommonUtils2.clickable.
     */
    fun ConfirmHeader(state: ConfirmState, visible: Boolean, buttonHeight: Float, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(879906867)

        var totalDirty = changed
        // A group is computed only when the caller left it zero, for example when (changed and 6)
        // is 0. For state, bit 3 of changed (8) selects h instead of f.
        totalDirty = totalDirty or (if ((changed and 6) == 0) {
            if ((changed and 8) == 0) {
                if (composerImpl.f(state)) 4 else 2
            } else {
                if (composerImpl.h(state)) 4 else 2
            }
        } else 0)
        totalDirty = totalDirty or (if ((changed and 0x30) == 0) {
            if (composerImpl.g(visible)) 32 else 16
        } else 0)
        totalDirty = totalDirty or (if ((changed and 0x180) == 0) {
            if (composerImpl.c(buttonHeight)) 256 else 128
        } else 0)
        totalDirty = totalDirty or (if ((changed and 0xc00) == 0) {
            if (composerImpl.h(onClick)) 2048 else 1024
        } else 0)

        // 0x493 keeps bits 0, 1, 4, 7 and 10, so the body is skipped only when bit 0 is clear and
        // state, visible, buttonHeight and onClick each took their low value (2, 16, 128, 1024) or
        // received it through changed.
        if (composerImpl.U(totalDirty and 1, (totalDirty and 0x493) != 1170)) {
            val modifier = androidx.compose.foundation.layout.b.h(
                androidx.compose.foundation.layout.b.f(Modifier, 1.0f), buttonHeight)
            val btnSize = iconSizeMedium
            val modBtn = ClipModifiers.clip(modifier, btnSize)
            // An enabled button uses the theme accent; otherwise it uses the foreground at 0.5
            // alpha. Each branch opens e0 with its own key and closes it with q(false) before
            // yielding the colour.
            val bgAlpha = if (visible) {
                composerImpl.e0(1120381899)
                AppTheme.current(composerImpl).colors.accent.also { composerImpl.q(false) }
            } else {
                composerImpl.e0(1120456454)
                ColorOps.withAlpha(AppTheme.current(composerImpl).colors.foreground, 0.5f).also { composerImpl.q(false) }
            }

            // Shifting right by 6 and masking with 0x70 moves onClick's 1024 or 2048 to 16 or 32
            // (bits 4–6), the group of clickable's second argument. Shifting left by 6 and masking
            // with 0x1c00 moves visible's 16 or 32 to 1024 or 2048 (bits 10–12), the group of the
            // fourth argument.
            val m1 = CommonUtils2.clickable(
                Backgrounds.background(modBtn, bgAlpha, Backgrounds.rectangle),
                onClick,
                null,
                visible,
                null,
                btnSize,
                0f,
                composerImpl,
                (totalDirty shr 6 and 0x70) or 0x6000000 or (totalDirty shl 6 and 0x1c00),
                378
            )

            val boxPolicy = MeasurePolicies.boxPolicy(Alignments.center, false)
            val compCtx = composerImpl.T
            val keyHash = compCtx.hashCode()
            val locals = composerImpl.l()
            val materialized = ModifierUtils.materialize(composerImpl, m1)

            // The node starts with i0, then calls k with LayoutNode.p0 when S is true or r0
            // otherwise. Measure policy, locals, key hash and modifier are set before the text
            // child, and q(true) after the text closes the node.
            composerImpl.i0()
            if (composerImpl.S) composerImpl.k(LayoutNode.p0) else composerImpl.r0()

            PreviewRefresher.set(composerImpl, boxPolicy, NodeSetterKeys.measurePolicy)
            PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.locals)
            PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.keyHash)
            PreviewRefresher.markUpdated(composerImpl)
            PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.modifier)

            // Each label branch uses its own e0 key. MergeState formats its count into the string,
            // while SingleState and LimitState read plain strings.
            val text = when (state) {
                SingleState -> {
                    composerImpl.e0(-917266481)
                    DialogContent.string(composerImpl, R.string.hdr_confirm_single_action).also { composerImpl.q(false) }
                }
                is MergeState -> {
                    composerImpl.e0(-917262403)
                    DialogContent.formatString(R.string.hdr_confirm_merge_action, arrayOf<Any>(state.count), composerImpl).also { composerImpl.q(false) }
                }
                is LimitState -> {
                    composerImpl.e0(-917257650)
                    DialogContent.string(composerImpl, R.string.hdr_confirm_limit_action).also { composerImpl.q(false) }
                }
                else -> {
                    // The fallback still closes its e0 group with q(false) before
                    // Errors.unreachable, and its return skips the restart registration.
                    composerImpl.e0(-917268858)
                    composerImpl.q(false)
                    Errors.unreachable()
                    return
                }
            }

            val cl = AppTheme.current(composerImpl).typography.button

            // The label is drawn in onAccent with the theme's button typography and is centred by
            // the box policy built above.
            TextComposable.text(text, null, AppTheme.current(composerImpl).colors.onAccent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, cl, composerImpl, 0, 0, 131066)
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ConfirmHeader(state, visible, buttonHeight, onClick, comp, changed or 1) }
    }

    /**
     * Picks a ConfirmState from items.size, then emits an outer column spaced by 20f. That column
     * holds an inner column spaced by 15f, which contains ThumbnailStrip and the explanatory text,
     * and then ConfirmHeader.
     */
    fun ConfirmContent(items: PaneScope, imageLoader: ImageLoaderHolder, buttonHeight: Float, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(-1229477239)

        var totalDirty = changed
        totalDirty = totalDirty or (if (composerImpl.f(items)) 4 else 2)
        totalDirty = totalDirty or (if (composerImpl.f(imageLoader)) 32 else 16)
        totalDirty = totalDirty or (if (composerImpl.c(buttonHeight)) 256 else 128)
        totalDirty = totalDirty or (if (composerImpl.h(onClick)) 16384 else 8192)

        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, so the body is skipped only when bit 0 is clear
        // and items, imageLoader, buttonHeight and onClick took their low values (2, 16, 128,
        // 8192), with bit 10 coming from changed.
        if (composerImpl.U(totalDirty and 1, (totalDirty and 0x2493) != 9362)) {
            val size = items.size
            // More than 30 items exceed the limit; more than one is a merge
            val state: ConfirmState = when {
                // For example, 31 items give LimitState, 5 give MergeState(5), and both 1 and 0
                // give SingleState.
                size > 30 -> LimitState()
                size > 1 -> MergeState(size)
                else -> SingleState
            }

            val col1 = ColumnLayout.measurePolicy(SpacedAligned(20f, true, SpaceAlignmentLambda(14)), Alignments.horizontalCenter, composerImpl, 6)
            val hVal = composerImpl.T.hashCode()
            val locals = composerImpl.l()
            val materialized = ModifierUtils.materialize(composerImpl, Modifier)

            composerImpl.i0()
            if (composerImpl.S) composerImpl.k(LayoutNode.p0) else composerImpl.r0()

            PreviewRefresher.set(composerImpl, col1, NodeSetterKeys.measurePolicy)
            PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.locals)
            PreviewRefresher.set(composerImpl, hVal, NodeSetterKeys.keyHash)
            PreviewRefresher.markUpdated(composerImpl)
            PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.modifier)

            val col2 = ColumnLayout.measurePolicy(SpacedAligned(15f, true, SpaceAlignmentLambda(14)), Alignments.horizontalCenter, composerImpl, 6)
            val hVal2 = composerImpl.T.hashCode()
            val locals2 = composerImpl.l()
            val materialized2 = ModifierUtils.materialize(composerImpl, Modifier)

            composerImpl.i0()
            if (composerImpl.S) composerImpl.k(LayoutNode.p0) else composerImpl.r0()

            PreviewRefresher.set(composerImpl, col2, NodeSetterKeys.measurePolicy)
            PreviewRefresher.set(composerImpl, locals2, NodeSetterKeys.locals)
            CompositeKeyHashes.update(hVal2, composerImpl, NodeSetterKeys.keyHash, composerImpl)
            PreviewRefresher.set(composerImpl, materialized2, NodeSetterKeys.modifier)

            // Masking with 0x7e forwards items' and imageLoader's groups at bits 1–6, the same
            // positions ThumbnailStrip uses for them.
            ThumbnailStrip(items, imageLoader, composerImpl, totalDirty and 0x7e)

            val labelStr = when (state) {
                SingleState -> {
                    composerImpl.e0(1794833481)
                    DialogContent.string(composerImpl, R.string.hdr_confirm_single_text).also { composerImpl.q(false) }
                }
                is MergeState -> {
                    composerImpl.e0(1794837751)
                    DialogContent.formatString(R.string.hdr_confirm_merge_text, arrayOf<Any>(state.count), composerImpl).also { composerImpl.q(false) }
                }
                is LimitState -> {
                    composerImpl.e0(1794842711)
                    // The limit text is formatted with 30, the same bound used by the state choice
                    // and by the button's enabled range.
                    DialogContent.formatString(R.string.hdr_confirm_limit_text, arrayOf<Any>(30), composerImpl).also { composerImpl.q(false) }
                }
                else -> {
                    composerImpl.e0(1794830887)
                    composerImpl.q(false)
                    Errors.unreachable()
                    return
                }
            }

            val tStyle = AppTheme.current(composerImpl).typography.body

            TextComposable.text(labelStr, null, AppTheme.current(composerImpl).colors.text.secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, tStyle, composerImpl, 0, 0, 131066)

            // This q(true) closes the inner column, so ConfirmHeader is placed in the outer column
            // below the strip and the text.
            composerImpl.q(true)
            val size1 = items.size
            // The button is enabled only for 1 to 30 items. With 0 items the text is SingleState's
            // but the button is disabled; with 31 items the state is LimitState and the button is
            // also disabled. Shifting right by 3 and masking with 0x1f80 moves onClick's bits
            // 13–15 to 10–12, its group in ConfirmHeader; state and visible stay zero there, so
            // ConfirmHeader computes them itself.
            ConfirmHeader(state, size1 in 1..30, buttonHeight, onClick, composerImpl, (totalDirty shr 3) and 0x1f80)
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ConfirmContent(items, imageLoader, buttonHeight, onClick, comp, changed or 1) }
    }

    /**
     * Anchors ConfirmBody in a popup at the dismissal position. With a null dismissal it registers
     * its restart block, returns early and emits nothing.
     */
    fun ConfirmPopup(dismissal: Dismissal?, items: PaneScope, imageLoader: ImageLoaderHolder, visible: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(383010642)

        var totalDirty = changed
        totalDirty = totalDirty or (if (composerImpl.f(dismissal)) 4 else 2)
        totalDirty = totalDirty or (if (composerImpl.f(items)) 32 else 16)
        totalDirty = totalDirty or (if (composerImpl.f(imageLoader)) 256 else 128)
        totalDirty = totalDirty or (if (composerImpl.g(visible)) 16384 else 8192)
        totalDirty = totalDirty or (if (composerImpl.h(onClick)) 131072 else 65536)

        // 0x12493 keeps bits 0, 1, 4, 7, 10, 13 and 16, so the body is skipped only when bit 0 is
        // clear and dismissal, items, imageLoader, visible and onClick took their low values (2,
        // 16, 128, 8192, 65536), with bit 10 coming from changed.
        if (composerImpl.U(totalDirty and 1, (totalDirty and 0x12493) != 74898)) {
            if (dismissal == null) {
                val scope = composerImpl.u() ?: return
                scope.restartBlock = { comp, _ -> ConfirmPopup(dismissal, items, imageLoader, visible, onClick, comp, changed or 1) }
                return
            }

            val density = composerImpl.j(AmbientLocals.density) as d62
            val configuration = composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration

            val padding = density.F0(spacingSmall)
            val maxHeight = density.F0(spacingMedium)

            // The x coordinate is measured from the screen centre. For example, a stored x of 500f
            // with a width of 1080f gives 500 − 540 = −40f before density.b0 converts it.
            val width = density.m0(configuration.screenWidthDp.toFloat())
            // The upper 32 bits of the packed position hold the x coordinate
            val offsetX = density.b0(Float.fromBits((dismissal.packedValue shr 32).toInt()) - (width / 2f))

            // PopupContent is rebuilt when dismissal's group is exactly 4, when visible's bits
            // 13–15 are exactly 16384, or when d reports on padding or maxHeight. items,
            // imageLoader and onClick reach the popup only through the ConfirmBody lambda.
            val invalidateCache = ((totalDirty and 0xe) == 4) or composerImpl.d(padding) or composerImpl.d(maxHeight) or ((totalDirty and 0xe000) == 16384)

            var provider = composerImpl.P()
            if (invalidateCache || provider == SlotMarkers.empty) {
                provider = PopupContent(visible, maxHeight, dismissal, padding)
                composerImpl.o0(provider)
            }

            Popups.popup(
                provider as PopupContent,
                null,
                z37(30, false),
                ComposeRuntime.composableLambda(-658105616, ConfirmBody(visible, offsetX, items, imageLoader, onClick), composerImpl),
                composerImpl, 3456, 2)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ConfirmPopup(dismissal, items, imageLoader, visible, onClick, comp, changed or 1) }
    }

    /**
     * Shows up to four item thumbnails in a row spaced by spacingTiny, each sized with
     * headerHeight through b.p, followed by a "+N" tile when more items remain.
     */
    fun ThumbnailStrip(items: PaneScope, imageLoader: ImageLoaderHolder, composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(61048146)

        var totalDirty = changed
        totalDirty = totalDirty or (if (composerImpl.f(items)) 4 else 2)
        totalDirty = totalDirty or (if (composerImpl.f(imageLoader)) 32 else 16)

        // 0x13 keeps bits 0, 1 and 4, so the body is skipped only when bit 0 is clear and both
        // items and imageLoader took their low values, 2 and 16.
        if (composerImpl.U(totalDirty and 1, (totalDirty and 0x13) != 18)) {
            // Remainder count beyond the first four items
            var overflow = items.size - 4
            // For example, 7 items give an overflow of 3 and a "+3" tile, while 3 items give −1,
            // which is clamped to 0 so no tile appears.
            if (overflow < 0) {
                overflow = 0
            }

            val rowLayout = RowLayout.measurePolicy(SpacedAligned(spacingTiny, true, SpaceAlignmentLambda(14)), Alignments.verticalCenter, composerImpl, 6)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.l()
            val materialized = ModifierUtils.materialize(composerImpl, Modifier)

            composerImpl.i0()
            if (composerImpl.S) composerImpl.k(LayoutNode.p0) else composerImpl.r0()

            PreviewRefresher.set(composerImpl, rowLayout, NodeSetterKeys.measurePolicy)
            PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.locals)
            PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.keyHash)
            PreviewRefresher.markUpdated(composerImpl)
            PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.modifier)

            // Logic for items
            composerImpl.e0(115552831)
            val iterator = items.take(4).iterator()
            while (iterator.hasNext()) {
                // Each of the first four elements is cast to GalleryItem; an element of any other
                // type throws ClassCastException.
                val item = iterator.next() as GalleryItem
                val m1 = ClipModifiers.clip(androidx.compose.foundation.layout.b.p(Modifier, headerHeight), badgeSize)
                // Shifting left by 3 and masking with 0x380 moves imageLoader's 16 or 32 to 128 or
                // 256 (bits 7–9), the group of thumbnail's second argument.
                ContentContainer.thumbnail(item, imageLoader, m1, GradientDefaults.start, GradientDefaults.end, composerImpl, 0xc30c30 or (totalDirty shl 3 and 0x380))
            }
            composerImpl.q(false)

            if (overflow > 0) {
                // The overflow tile has a foreground background at 0.08 alpha and caption text at
                // 0.6 alpha. Its q(true) closes the box node and the following q(false) closes
                // this e0 group.
                composerImpl.e0(-712338152)
                val mod = ClipModifiers.clip(androidx.compose.foundation.layout.b.p(Modifier, headerHeight), badgeSize)
                val finalMod = Backgrounds.background(mod, ColorOps.withAlpha(AppTheme.current(composerImpl).colors.foreground, 0.08f), Backgrounds.rectangle)
                val boxPolicy = MeasurePolicies.boxPolicy(Alignments.center, false)
                val keyHash2 = composerImpl.T.hashCode()
                val locals2 = composerImpl.l()
                val materialized2 = ModifierUtils.materialize(composerImpl, finalMod)

                composerImpl.i0()
                if (composerImpl.S) composerImpl.k(LayoutNode.p0) else composerImpl.r0()

                PreviewRefresher.set(composerImpl, boxPolicy, NodeSetterKeys.measurePolicy)
                PreviewRefresher.set(composerImpl, locals2, NodeSetterKeys.locals)
                PreviewRefresher.set(composerImpl, keyHash2, NodeSetterKeys.keyHash)
                PreviewRefresher.markUpdated(composerImpl)
                PreviewRefresher.set(composerImpl, materialized2, NodeSetterKeys.modifier)

                val captionStyle = AppTheme.current(composerImpl).typography.caption
                TextComposable.text("+$overflow", null, ColorOps.withAlpha(AppTheme.current(composerImpl).colors.foreground, 0.6f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 131066)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // Without overflow, an e0 group with a different key is opened and closed, so both
                // outcomes leave a group at this point.
                composerImpl.e0(-711734644)
                composerImpl.q(false)
            }
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ThumbnailStrip(items, imageLoader, comp, changed or 1) }
    }

    /**
     * Fills a box with the theme background colour through b.c and applyModifier. With no
     * parameters, U receives bit 0 of changed and whether changed is nonzero.
     */
    fun ConfirmDivider(composer: Composer, changed: Int) {
        val composerImpl = composer as fm3
        composerImpl.g0(1177495451)
        if (composerImpl.U(changed and 1, changed != 0)) {
            val modifier = ComposableInvoker3.applyModifier(
                composerImpl,
                Backgrounds.background(androidx.compose.foundation.layout.b.c, AppTheme.current(composerImpl).colors.background, Backgrounds.rectangle)
            )
            MeasurePolicies.box(modifier, composerImpl, 0)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u() ?: return
        scope.restartBlock = { comp, _ -> ConfirmDivider(comp, changed or 1) }
    }
}
