package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.IntIterator;

import androidx.compose.runtime.MutableState;
import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galrotra.luminar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

/**
 * One Function3 holding several composable bodies; kind chooses the body in invoke, and
 * captured1..captured3 are cast to different types for each kind. A kind must be paired with
 * captures of the types its branch casts to, or invoke fails with ClassCastException.
 */
public final class ComposeBlock2 implements Function3 {
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Builds the kind 0 body: a shadowed label drawn with the given shape, density and text.
     */
    public ComposeBlock2(ShadowShape shape, long value, Density density, String label) {
        this.kind = 0;
        this.captured1 = shape;
        this.captured2 = density;
        this.captured3 = label;
    }

    /**
     * Builds the kind 13 body. invoke hands its arguments to anchoredDragModifier, which casts the
     * captures back in this order: anchors, state, callback.
     */
    public ComposeBlock2(Map anchors, PageViewModelState state, Function2 onAnchorsChanged) {
        this.kind = 13;
        Orientation orientation = Orientation.Vertical;
        this.captured1 = anchors;
        this.captured2 = state;
        this.captured3 = onAnchorsChanged;
    }

    /**
     * General constructor. The caller supplies kind, and the three objects must match the casts
     * made by that kind's branch in invoke.
     */
    public ComposeBlock2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * Builds a vertical drag modifier bound to the given anchors. anchors must be non-empty and
     * its values pairwise distinct. If the state has no anchors yet, state.currentValue must have
     * an anchor in the map. A broken rule reports through Errors2.illegalArgument and returns null
     * instead of a Modifier.
     */
    private final Object anchoredDragModifier(Object modifierArg, Object composerArg, Object changedArg) {
        Map anchors = (Map) this.captured1;
        PageViewModelState state = (PageViewModelState) this.captured2;
        Function2 onAnchorsChanged = (Function2) this.captured3;
        Orientation orientation = Orientation.Vertical;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.e0(-1616316394);
        // An empty map is rejected before anything reads the density or touches the state.
        if (!anchors.isEmpty()) {
            Iterable values = (Iterable) anchors.values();
            values.getClass();
            // Every anchor must map to a distinct state.
            if (CollectionsKt.toList(CollectionsKt.toMutableSet(values)).size() == anchors.size()) {
                Density density = (Density) composerImpl.j(ScreenContent.localDensity);
                // The offset is only seeded while the state's own anchor map is still empty. Once
                // anchors are known, later calls leave offset and previousOffset alone.
                if (((Map) state.anchorsState.getValue()).isEmpty()) {
                    Float initialOffset = MiscUtils.anchorFor(anchors, state.currentValue.getValue());
                    // The initial value must map to an anchor in the new map. Otherwise the offset
                    // would have no starting position.
                    if (initialOffset == null) {
                        Errors2.illegalArgument("The initial value must have an associated anchor.");
                        return null;
                    }
                    // offset and previousOffset get the same value, so the first movement is
                    // measured from the seeded anchor.
                    state.offset.setValue(initialOffset);
                    state.previousOffset.setValue(initialOffset);
                }
                // The anchors block is rebuilt when any key reports a change: state, anchors, the
                // callback, density, or the constants passed alongside them. For example, a
                // density change alone still produces a new AnchorsChangedBlock.
                boolean anchorsChanged = composerImpl.f(state) | composerImpl.h(anchors) | composerImpl.f(null)
                        | composerImpl.f(onAnchorsChanged) | composerImpl.f(density) | composerImpl.c(125.0F);
                Object anchorsBlock = composerImpl.P();
                Object empty = SlotSentinels.EMPTY;
                // Matching the EMPTY sentinel means nothing is stored in this slot yet, so a block
                // is created even when no key changed.
                if (anchorsChanged || anchorsBlock == empty) {
                    AnchorsChangedBlock block = new AnchorsChangedBlock(state, anchors, density, onAnchorsChanged, null);
                    composerImpl.o0(block);
                    anchorsBlock = block;
                }
                EffectsKt.LaunchedEffect(anchors, state, (Function2) anchorsBlock, composerImpl, 0);
                composerImpl.e0(1498168615);
                // Only state varies among these keys; the false and 0 are fixed, so the semantics
                // block is rebuilt only for a new state.
                boolean semanticsChanged = composerImpl.f(state) | composerImpl.g(false) | composerImpl.d(0);
                Object semanticsBlock = composerImpl.P();
                if (semanticsChanged || semanticsBlock == empty) {
                    semanticsBlock = new AnchoredSemanticsBlock(state);
                    composerImpl.o0(semanticsBlock);
                }
                Function1 semanticsProperties = (Function1) semanticsBlock;
                Modifier semanticsModifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsProperties);
                composerImpl.q(false);
                boolean dragEnabled = (Boolean) state.dragEnabled.getValue();
                DragState draggableState = state.draggableState;
                boolean stateChanged = composerImpl.f(state);
                Object onDragStopped = composerImpl.P();
                // The drag-stopped handler depends on state alone. A new anchors map or callback
                // keeps the handler built earlier.
                if (stateChanged || onDragStopped == empty) {
                    onDragStopped = new DragStoppedBlock(state, null);
                    composerImpl.o0(onDragStopped);
                }
                Modifier result = DragModifiers.draggable(semanticsModifier, draggableState, dragEnabled,
                        (Function3) onDragStopped, 32);
                composerImpl.q(false);
                return result;
            }
            Errors2.illegalArgument("You cannot have two anchors mapped to the same state.");
            return null;
        }
        Errors2.illegalArgument("You must have at least one anchor.");
        return null;
    }

    /**
     * Shows the exposure details from ExposureInfo: ISO, focal length, aperture and shutter speed,
     * in that order. Any field that is null is skipped, and the rest keep their order.
     */
    private final Object renderExposureValues(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetterKeys.setModifier;
        NodeSetter setCompositeKeyHash = NodeSetterKeys.setCompositeKeyHash;
        NodeSetter setCompositionLocals = NodeSetterKeys.setCompositionLocals;
        NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
        ExposureInfo focusManager = (ExposureInfo) this.captured1;
        TextStyle valueStyle = (TextStyle) this.captured2;
        TextStyle labelStyle = (TextStyle) this.captured3;
        ExposureScope scope = (ExposureScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        VerticalAlignment topAlignment = Alignments.top;
        scope.getClass();
        // Bits 0x01 and 0x10 together decide whether the body runs. changed = 16 masks to 16 and
        // skips the body; changed = 17 masks to 17, and changed = 0 masks to 0, and both run it.
        boolean shouldRender = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);

        if (composerImpl.U(forceFlag, shouldRender)) {
            Number iso = focusManager.iso;
            // A null ISO draws nothing. Both branches still open with e0 and close with q(false),
            // so the calls stay balanced whichever way the value goes.
            if (iso == null) {
                composerImpl.e0(223798064);
                composerImpl.q(false);
            } else {
                composerImpl.e0(223798065);
                TextComposable.text(BuiltInApps.prefixed(iso.intValue(), "ISO "), null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, valueStyle, composerImpl, 0, 24576, 114686);
                composerImpl.q(false);
            }

            Number focalLength = focusManager.focalLength;
            Modifier dimens = EmptyModifier.INSTANCE;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            HorizontalArrangement start = Arrangements.start;
            if (focalLength == null) {
                composerImpl.e0(223925350);
                composerImpl.q(false);
            } else {
                composerImpl.e0(223925351);
                // For Float or Double values intValue drops the fraction, so 35.7 is shown as
                // "35MM".
                int focalLengthMm = focalLength.intValue();
                RowPolicy measurePolicy = RowLayouts.measurePolicy(start, topAlignment, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.T);
                LocalMap locals = composerImpl.l();
                Modifier modifier = ModifierComposer.materialize(composerImpl, dimens);
                UiNodeCompanion.INSTANCE.getClass();
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                // Every node built in this class applies its setters in this order: measure
                // policy, composition locals, composite key hash, modifier. keyHash and locals are
                // read before i0(), and the setters run after either node branch.
                ComposerSetters.set(composerImpl, measurePolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, locals, setCompositionLocals);
                Logger2.setCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, modifier, setModifier);
                ResultUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.u(dimens, 25.0F));
                TextComposable.text(focalLengthMm + "MM", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        valueStyle, composerImpl, 0, 24576, 114686);
                composerImpl.q(true);
                composerImpl.q(false);
            }

            Number aperture = focusManager.aperture;
            if (aperture == null) {
                composerImpl.e0(224154254);
                composerImpl.q(false);
            } else {
                composerImpl.e0(224154255);
                // The 25.0F spacer leads the row, then the "F" label and the value, each with its
                // own style.
                float apertureValue = aperture.floatValue();
                RowPolicy measurePolicy = RowLayouts.measurePolicy(start, Alignments.centerVertically, composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.T);
                LocalMap locals = composerImpl.l();
                Modifier modifier = ModifierComposer.materialize(composerImpl, dimens);
                UiNodeCompanion.INSTANCE.getClass();
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                ComposerSetters.set(composerImpl, measurePolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, locals, setCompositionLocals);
                Logger2.setCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, modifier, setModifier);
                ResultUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.u(dimens, 25.0F));
                TextComposable.text("F", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle,
                        composerImpl, 6, 24576, 114686);
                // String.format without a Locale uses the device default, so 2.8 can appear as
                // "2,8" where a comma is the decimal separator.
                TextComposable.text(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(apertureValue)}, 1)),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composerImpl, 0, 24576,
                        114686);
                composerImpl.q(true);
                composerImpl.q(false);
            }

            Number exposureTime = focusManager.exposureTime;
            if (exposureTime == null) {
                composerImpl.e0(224500369);
                composerImpl.q(false);
            } else {
                composerImpl.e0(224500370);
                // Float division by zero does not throw. An exposureSeconds of 0 gives Infinity as
                // the argument to MathRounder.round.
                float exposureSeconds = exposureTime.floatValue();
                RowPolicy measurePolicy = RowLayouts.measurePolicy(start, topAlignment, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.T);
                LocalMap locals = composerImpl.l();
                Modifier modifier = ModifierComposer.materialize(composerImpl, dimens);
                UiNodeCompanion.INSTANCE.getClass();
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                ComposerSetters.set(composerImpl, measurePolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, locals, setCompositionLocals);
                Logger2.setCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, modifier, setModifier);
                ResultUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.u(dimens, 25.0F));
                // Shutter speed is shown as a fraction, e.g. "1/125S".
                TextComposable.text(BuiltInApps.surround(MathRounder.round(1.0F / exposureSeconds), "1/", "S"), null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composerImpl, 0, 24576,
                        114686);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws one item for each index in intRange, looking it up in list. Each item sits between two
     * 4.0F spacers, so two neighbouring items are 8.0F apart and the outer edges get 4.0F.
     */
    private final Object renderItems(Object scopeArg, Object composerArg, Object changedArg) {
        IntRange intRange = (IntRange) this.captured1;
        ItemRenderer itemRenderer = (ItemRenderer) this.captured2;
        List list = (List) this.captured3;
        ItemRowScope rowScope = (ItemRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // When the caller leaves bits 1 and 2 clear, the scope's change state is worked out here.
        // Bit 8 picks which of the two checks is used, and the result ORs in 4 or 2. For example,
        // changed = 0 with a passing check becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? (ComposerImpl.of(composer)).f(rowScope)
                    : (ComposerImpl.of(composer)).h(rowScope)) ? 4 : 2;
        }

        // Bits 0x01, 0x02 and 0x10 together decide whether the body runs. 18 (0x12) means the
        // scope was reported unchanged with bit 0 clear, and the body is skipped.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(forceFlag, shouldRender)) {
            Iterator iterator = intRange.iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                Spacers.space(ResultUtils.spacing(4.0F), composerImpl, 0);
                // Only bits 1 to 3 of changed are forwarded, plus 0x40. For example, changed =
                // 0x14 passes 0x44.
                itemRenderer.renderItem(rowScope, (ItemModel) CollectionsKt.getOrNull(list, index), composerImpl,
                        changed & 0xe | 0x40);
                Spacers.space(ResultUtils.spacing(4.0F), composerImpl, 0);
            }
        } else {
            composerImpl.X();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kindValue = kind;
        NodeFactory nodeFactory = ComposeUiNode.Constructor;
        Modifier dimens = EmptyModifier.INSTANCE;
        Object empty = SlotSentinels.EMPTY;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (kindValue) {
            case 0:
                {
                    // Kind 0: a badge row holding the label text, centered, with a text shadow
                    // taken from the theme.
                    ShadowShape shape = (ShadowShape) first;
                    Density density = (Density) second;
                    String label = (String) third;
                    ContentBoxScope boxScope = (ContentBoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(changed & 1, shouldRender)) {
                        Modifier modifier = Paddings.paddingSymmetric(Backgrounds.shaped(0.7F, shape,
                                androidx.compose.foundation.layout.b.j(BadgeDimens.minHeight, 0.0F, 2, dimens),
                                BadgeDimens.elevation), BadgeDimens.horizontalPadding, BadgeDimens.verticalPadding);
                        float spacing = BadgeDimens.spacing;
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        RowPolicy measurePolicy = RowLayouts.measurePolicy(
                                new SpacedArrangement(spacing, true, new AlignmentAdapter(centerHorizontally, 3)),
                                Alignments.centerVertically, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        LocalMap locals = composerImpl.l();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        ComposerSetters.set(composerImpl, measurePolicy, NodeSetterKeys.setMeasurePolicy);
                        ComposerSetters.set(composerImpl, locals, NodeSetterKeys.setCompositionLocals);
                        ComposerSetters.set(composerImpl, keyHash, NodeSetterKeys.setCompositeKeyHash);
                        ComposerSetters.updateKeyHash(composerImpl);
                        ComposerSetters.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                        composerImpl.e0(-1692564263);
                        composerImpl.q(false);
                        TextStyle baseStyle = ThemeTypography.current(composerImpl).typography.labelSmall;
                        long shadowColor = ThemeColors.shadow;
                        float offsetY = density.getDensity() * BadgeDimens.shadowOffsetY;
                        // Packs the shadow offset (x = 0, y = offsetY) into one long.
                        long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                        float blurRadius = density.getDensity() * BadgeDimens.shadowBlur;
                        TextStyle style = TextStyleSpec.copy(baseStyle, 0L, 0L, null, null, 0L,
                                TextStylesKt.TextShadow(shadowColor, shadowOffset, blurRadius), 0L, null, null, 16769023);
                        TextComposable.text(label, null, ThemeTypography.current(composerImpl).colors.text.primary, 0L,
                                null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composerImpl, 0,
                                0, 130042);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1: the overlay panel is drawn only while visible is true. When false,
                    // an empty group is emitted instead.
                    OverlayController controller = (OverlayController) first;
                    MutableState activeState = (MutableState) second;
                    MutableState modeState = (MutableState) third;
                    boolean visible = (Boolean) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        // The change bits come from the boolean argument itself, because this kind
                        // receives a Boolean instead of a scope.
                        changed |= (ComposerImpl.of(composer)).g(visible) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(changed & 1, shouldRender)) {
                        if (visible) {
                            composerImpl.e0(-789816955);
                            boolean active = OverlayStates.isActive(activeState);
                            OverlayMode mode = (OverlayMode) modeState.getValue();
                            Modifier modifier = Paddings.paddingDefault(
                                    ModifierAlignments.align(dimens, ModifierAlignments.anchor), 0.0F, 0.0F, 32.0F,
                                    32.0F, 3);
                            boolean controllerChanged = composerImpl.h(controller);
                            Object dismissAction = composerImpl.P();
                            if (controllerChanged || dismissAction == empty) {
                                dismissAction = new ActionLambda((Object) controller, 14);
                                composerImpl.o0(dismissAction);
                            }
                            Function0 onDismiss = (Function0) dismissAction;
                            // The toggle action is rebuilt when either the controller or
                            // activeState changes. The dismiss action above depends on the
                            // controller alone.
                            boolean keysChanged = composerImpl.h(controller) | composerImpl.f(activeState);
                            Object toggleAction = composerImpl.P();
                            if (keysChanged || toggleAction == empty) {
                                toggleAction = new OverlayAction(controller, activeState, 0);
                                composerImpl.o0(toggleAction);
                            }
                            OverlayPanels.panel(mode, active, controller, modifier, onDismiss, (Function0) toggleAction,
                                    composerImpl, 520);
                            composerImpl.q(false);
                        } else {
                            composerImpl.e0(-789292652);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NodeSetter setModifier = NodeSetterKeys.setModifier;
                    NodeSetter setCompositeKeyHash = NodeSetterKeys.setCompositeKeyHash;
                    NodeSetter setCompositionLocals = NodeSetterKeys.setCompositionLocals;
                    NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
                    // Kind 2: a column with one clickable row per tool. The column reports its
                    // placement through onPositioned together with the current View.
                    Function1 onPositioned = (Function1) first;
                    List tools = (List) second;
                    Function1 onToolSelected = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean positionKeysChanged = composerImpl.h(view) | composerImpl.f(onPositioned);
                        Object positionCallback = composerImpl.P();
                        if (positionKeysChanged || positionCallback == empty) {
                            positionCallback = new PlacedCallback(view, onPositioned);
                            composerImpl.o0(positionCallback);
                        }
                        Modifier modifier = LayoutCallbacks.onPlaced(dimens, (Function1) positionCallback);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                                composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        LocalMap locals = composerImpl.l();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        ComposerSetters.set(composerImpl, columnPolicy, setMeasurePolicy);
                        ComposerSetters.set(composerImpl, locals, setCompositionLocals);
                        ComposerSetters.set(composerImpl, keyHash, setCompositeKeyHash);
                        ComposerSetters.updateKeyHash(composerImpl);
                        ComposerSetters.set(composerImpl, materialized, setModifier);
                        composerImpl.e0(-337748164);
                        Iterator iterator = tools.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only if the count wraps past Integer.MAX_VALUE.
                            // The check stops the loop instead of continuing with negative
                            // positions.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ToolState tool = (ToolState) next;
                            androidx.compose.runtime.State tint = ColorAnimations.animate(ToolStates.color(tool, composerImpl), null, composerImpl,
                                    0, 14);
                            String title = tool.getName();
                            Modifier fillWidth = androidx.compose.foundation.layout.b.f(dimens, 1.0F);
                            RoundedShape shape;
                            // Only the first and last rows get rounded outer corners.
                            if (index == 0) {
                                shape = Shapes.rounded(16.0F, 16.0F, 0.0F, 0.0F, 12);
                            } else {
                                shape = index == tools.size() - 1 ? Shapes.rounded(0.0F, 0.0F, 16.0F, 16.0F, 3)
                                        : Shapes.roundedAll(0.0F);
                            }
                            boolean enabled = tool.isEnabled();
                            // Each row's click action is rebuilt when onToolSelected or that row's
                            // tool changes.
                            boolean clickKeysChanged = composerImpl.f(onToolSelected) | composerImpl.h(tool);
                            Object clickAction = composerImpl.P();
                            if (clickKeysChanged || clickAction == empty) {
                                clickAction = new ToolClickLambda(onToolSelected, tool, 2);
                                composerImpl.o0(clickAction);
                            }
                            Modifier rowModifier = Paddings.paddingAll(Backgrounds.background(
                                    Clickables.shapedClickable(fillWidth, shape, enabled, (Function0) clickAction,
                                            composerImpl, 6, 4),
                                    ThemeTypography.current(composerImpl).colors.surface, Backgrounds.rectangle), 16.0F);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true,
                                    new AlignLambda(14)), centerVertically, composerImpl, 54);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            LocalMap rowLocals = composerImpl.l();
                            Modifier rowMaterialized = ModifierComposer.materialize(composerImpl, rowModifier);
                            UiNodeCompanion.INSTANCE.getClass();
                            composerImpl.i0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.r0();
                            }
                            ComposerSetters.set(composerImpl, rowPolicy, setMeasurePolicy);
                            ComposerSetters.set(composerImpl, rowLocals, setCompositionLocals);
                            ComposerSetters.set(composerImpl, rowKeyHash, setCompositeKeyHash);
                            ComposerSetters.updateKeyHash(composerImpl);
                            ComposerSetters.set(composerImpl, rowMaterialized, setModifier);
                            // The animated tint is read twice, once for the icon and once for the
                            // title color, so both use the value from this pass.
                            UiHelpers.toolIcon(tool, ((ColorValue) tint.getValue()).value, composerImpl, 0);
                            TextStyle style = TextStyleSpec.copy(ThemeTypography.current(composerImpl).typography.bodySmall,
                                    ((ColorValue) tint.getValue()).value, 0L, null, null, 0L, null, 0L, null, null,
                                    16777214);
                            TextComposable.text(title, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                                    0, 0, null, style, composerImpl, 0, 0, 130046);
                            composerImpl.q(true);
                            index = nextIndex;
                        }
                        // The group opened before the loop is closed before the column node. This
                        // is the reverse of the order they were opened in.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3: a box aligned inside the parent box with a 0.6-alpha black
                    // background. onDismiss is handed to the wrapping call.
                    Modifier modifier = (Modifier) first;
                    androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) second;
                    Function0 onDismiss = (Function0) third;
                    ContentBoxScope boxScope = (ContentBoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        BoxLayout.box(androidx.compose.foundation.b.d(Backgrounds.background(
                                androidx.compose.foundation.layout.b.c(BoxScopeImpl.INSTANCE.align(modifier, alignment),
                                        1.0F), ColorValue.withAlpha(ColorValue.BLACK, 0.6F), Backgrounds.rectangle),
                                false, null, onDismiss, 15), composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4: one settings toggle row with two actions. Both actions are keyed on
                    // the same controller but built separately, so each has its own slot.
                    SettingsController controller = (SettingsController) first;
                    MutableState firstToggleState = (MutableState) second;
                    MutableState secondToggleState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        boolean firstToggle = (Boolean) firstToggleState.getValue();
                        boolean secondToggle = (Boolean) secondToggleState.getValue();
                        boolean controllerChanged = composerImpl.h(controller);
                        Object firstAction = composerImpl.P();
                        if (controllerChanged || firstAction == empty) {
                            firstAction = new SettingsAction(controller, 7);
                            composerImpl.o0(firstAction);
                        }
                        Function0 onFirstToggle = (Function0) firstAction;
                        boolean controllerChangedAgain = composerImpl.h(controller);
                        Object secondAction = composerImpl.P();
                        if (controllerChangedAgain || secondAction == empty) {
                            secondAction = new SettingsAction(controller, 8);
                            composerImpl.o0(secondAction);
                        }
                        SettingsToggles.toggleRow(firstToggle, secondToggle, onFirstToggle,
                                (Function0) secondAction, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Kind 5: the menu options without the Share type, followed by the share
                    // section for options and target.
                    ShareOptions options = (ShareOptions) first;
                    ShareTarget target = (ShareTarget) second;
                    Function1 onOptionSelected = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= (ComposerImpl.of(composer)).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        composerImpl.e0(197138509);
                        // Options whose type is Share are filtered out first, so index numbering
                        // and the rounded first row are based on the filtered list.
                        Iterable allOptions = MenuOption.ALL;
                        ArrayList list = new ArrayList<>();
                        for (Object option : allOptions) {
                            if (((MenuOption) option).type != MenuOptionType.Share) {
                                list.add(option);
                            }
                        }
                        int index = 0;
                        for (Object item : list) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            MenuOption option = (MenuOption) item;
                            // Every row except the first gets a divider above it. Together with
                            // the divider after the loop, n rows get n dividers.
                            if (index != 0) {
                                composerImpl.e0(936219816);
                                Dividers.divider(null, 0.0F, UiHelpers.colorOf(4280163870L), composerImpl, 384, 3);
                            } else {
                                composerImpl.e0(-1041914490);
                            }
                            composerImpl.q(false);
                            // Only the first remaining option gets rounded top corners, of 10.0F.
                            // All later rows are square.
                            RoundedShape shape = index == 0 ? Shapes.rounded(10.0F, 10.0F, 0.0F, 0.0F, 12)
                                    : Shapes.roundedAll(0.0F);
                            boolean keysChanged = composerImpl.h(option) | composerImpl.f(onOptionSelected);
                            Object clickAction = composerImpl.P();
                            if (keysChanged || clickAction == empty) {
                                clickAction = new ToolClickLambda(onOptionSelected, option, 1);
                                composerImpl.o0(clickAction);
                            }
                            Function0 onClick = (Function0) clickAction;
                            List optionList = MenuOption.ALL;
                            MenuRows.row(option, false, shape, 0.0F, onClick, composerImpl, 0, 10);
                            index = nextIndex;
                        }
                        composerImpl.q(false);
                        // This closing divider and the spacer are drawn even when no option passes
                        // the filter.
                        Dividers.divider(null, 0.0F, UiHelpers.colorOf(4280163870L), composerImpl, 384, 3);
                        ResultUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.h(dimens, 16.0F));
                        // The scope bits worked out above are forwarded together with 0x40, in the
                        // same way as in renderItems.
                        ShareSection.content(scope, options, target, composerImpl, changed & 0xe | 0x40);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6: rich text inside a surface-colored box with rounded corners, built
                    // from fixed 72.0F and 36.0F sizes.
                    Modifier modifier = (Modifier) first;
                    Boolean expanded = (Boolean) second;
                    ObservableText textState = (ObservableText) third;
                    ContentBoxScope boxScope = (ContentBoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        Modifier boxModifier = Paddings.paddingAll(Backgrounds.background(
                                androidx.compose.foundation.layout.b.h(
                                        androidx.compose.foundation.layout.b.u(modifier, 72.0F), 36.0F),
                                ThemeTypography.current(composerImpl).colors.surface, Shapes.roundedAll(30.0F)), 2.0F);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        LocalMap locals = composerImpl.l();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        ComposerSetters.set(composerImpl, boxPolicy, NodeSetterKeys.setMeasurePolicy);
                        ComposerSetters.set(composerImpl, locals, NodeSetterKeys.setCompositionLocals);
                        ComposerSetters.set(composerImpl, keyHash, NodeSetterKeys.setCompositeKeyHash);
                        ComposerSetters.updateKeyHash(composerImpl);
                        ComposerSetters.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                        // expanded is unboxed here, so a null expanded throws
                        // NullPointerException. Expanded passes Integer.MAX_VALUE and collapsed
                        // passes 1.
                        RichText.render((androidx.compose.ui.text.AnnotatedString) textState.getValue(), null,
                                expanded.booleanValue() ? Integer.MAX_VALUE : 1, null, composerImpl, 0, 0, 4194238);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7: the desktop section of the plan screen.
                    PlanStatus plan = (PlanStatus) first;
                    Function0 onGetDesktop = (Function0) second;
                    Function0 onSecondaryAction = (Function0) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        String title = StringResources.get(composerImpl, R.string.Desktop);
                        // Only an ActivePlanState counts as having desktop. Any other PlanState,
                        // including null, shows the platform rows and the two actions.
                        boolean hasDesktop = plan instanceof ActivePlan;
                        PlanSections.header(title, hasDesktop, PlanIcons.desktop, composerImpl, 384, 0);
                        PlanSections.subtitle(StringResources.get(composerImpl, R.string.my_plan_desktop_platforms),
                                composerImpl, 0);
                        if (hasDesktop) {
                            composerImpl.e0(974802560);
                            PlanSections.details(plan, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.e0(974869675);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                                    composerImpl, 0);
                            int keyHash = Long.hashCode(composerImpl.T);
                            LocalMap locals = composerImpl.l();
                            Modifier materialized = ModifierComposer.materialize(composerImpl, dimens);
                            UiNodeCompanion.INSTANCE.getClass();
                            composerImpl.i0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.r0();
                            }
                            ComposerSetters.set(composerImpl, columnPolicy, NodeSetterKeys.setMeasurePolicy);
                            ComposerSetters.set(composerImpl, locals, NodeSetterKeys.setCompositionLocals);
                            ComposerSetters.set(composerImpl, keyHash, NodeSetterKeys.setCompositeKeyHash);
                            ComposerSetters.updateKeyHash(composerImpl);
                            ComposerSetters.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                            PlanSections.platformRow(null, PlanIcons.firstPlatform, composerImpl, 48, 1);
                            PlanSections.platformRow(null, PlanIcons.secondPlatform, composerImpl, 48, 1);
                            composerImpl.q(true);
                            PlanButtons.primaryButton(StringResources.get(composerImpl, R.string.Get_Desktop),
                                    onGetDesktop, null, composerImpl, 0, 4);
                            PlanButtons.secondaryAction(onSecondaryAction, composerImpl, 0);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kind 8: plan content. The action callback wrapping onAction is rebuilt only
                    // when onAction changes.
                    PlanScreenState screenState = (PlanScreenState) first;
                    Function1 onAction = (Function1) second;
                    Function0 onClose = (Function0) third;
                    PlanSheetScope sheetScope = (PlanSheetScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    sheetScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        PlanStatus plan = screenState.plan;
                        boolean actionChanged = composerImpl.f(onAction);
                        Object actionCallback = composerImpl.P();
                        if (actionChanged || actionCallback == empty) {
                            actionCallback = new PlanActionLambda(onAction, 5);
                            composerImpl.o0(actionCallback);
                        }
                        PlanButtons.planContent(plan, (Function0) actionCallback, onClose, null, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9: the input sheet. Its height follows sizeState, and its input area
                    // sits above the IME insets.
                    InputSheetState sheetState = (InputSheetState) first;
                    MutableState sizeState = (MutableState) second;
                    MutableState textState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        int currentValue = sheetState.valueState.current();
                        Modifier background = Backgrounds.background(androidx.compose.foundation.layout.b.f(dimens, 1.0F),
                                ThemeTypography.current(composerImpl).colors.background, Backgrounds.rectangle);
                        androidx.compose.runtime.CompositionLocal densityKey = ScreenContent.localDensity;
                        // Sheet height follows the measured height (low 32 bits of the packed size) plus a margin.
                        Modifier sheetModifier = Paddings.padding(ModifierAlignments.align(
                                androidx.compose.foundation.layout.b.h(background, (int) (((IntSizeValue) sizeState.getValue()).packed & 0xffffffffL)
                                        / ((Density) composerImpl.j(densityKey)).getDensity() + 62.0F),
                                ModifierAlignments.anchor), 25.0F, 40.0F, 25.0F, 72.0F);
                        Modifier inputModifier = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.b.f(dimens, 1.0F), 396.0F);
                        composerImpl.e0(462960781);
                        Density density = (Density) composerImpl.j(densityKey);
                        WeakHashMap holders = InsetsRegistry.holders;
                        InsetsValue imeInsets = WindowInsetsAccess.current(composerImpl).ime;
                        Density unusedDensity = (Density) composerImpl.j(densityKey);
                        // The IME bottom inset becomes bottom padding on the input, so the input
                        // moves up as the keyboard opens and returns when the inset is 0.
                        float bottomInset = imeInsets.insets().bottom / density.getDensity();
                        composerImpl.q(false);
                        Modifier paddedInput = Paddings.paddingDefault(inputModifier, 0.0F, 0.0F, 0.0F, bottomInset, 7);
                        String text = (String) textState.getValue();
                        // All five callbacks are keyed only on sheetState. Each one is built in
                        // its own slot, with the numbers 1, 2, 3, 13 and 14 selecting which
                        // callback is wrapped.
                        boolean stateChanged1 = composerImpl.h(sheetState);
                        Object callback1 = composerImpl.P();
                        if (stateChanged1 || callback1 == empty) {
                            callback1 = new InputSheetCallback(sheetState, 1);
                            composerImpl.o0(callback1);
                        }
                        Function1 firstCallback = (Function1) callback1;
                        boolean stateChanged2 = composerImpl.h(sheetState);
                        Object callback2 = composerImpl.P();
                        if (stateChanged2 || callback2 == empty) {
                            callback2 = new InputSheetCallback(sheetState, 2);
                            composerImpl.o0(callback2);
                        }
                        Function1 secondCallback = (Function1) callback2;
                        boolean stateChanged3 = composerImpl.h(sheetState);
                        Object callback3 = composerImpl.P();
                        if (stateChanged3 || callback3 == empty) {
                            callback3 = new InputSheetCallback(sheetState, 3);
                            composerImpl.o0(callback3);
                        }
                        Function1 thirdCallback = (Function1) callback3;
                        boolean stateChanged4 = composerImpl.h(sheetState);
                        Object action1 = composerImpl.P();
                        if (stateChanged4 || action1 == empty) {
                            action1 = new InputSheetAction(sheetState, 13);
                            composerImpl.o0(action1);
                        }
                        Function0 firstAction = (Function0) action1;
                        boolean stateChanged5 = composerImpl.h(sheetState);
                        Object action2 = composerImpl.P();
                        if (stateChanged5 || action2 == empty) {
                            action2 = new InputSheetAction(sheetState, 14);
                            composerImpl.o0(action2);
                        }
                        InputSheets.content(currentValue, sheetModifier, paddedInput, text, firstCallback,
                                secondCallback, thirdCallback, firstAction, (Function0) action2, true,
                                composerImpl, 805306368, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                return renderExposureValues(scopeArg, composerArg, changedArg);
            case 11:
                {
                    // Kind 11: the Prime plan activated card. It has a full-width outer row
                    // holding a weighted inner row and a status icon, then a description and an
                    // optional extra line.
                    ThemeTypography typography = (ThemeTypography) first;
                    ThemeColors colors = (ThemeColors) second;
                    String extraText = (String) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        Modifier modifier = androidx.compose.foundation.layout.b.f(dimens, 1.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignLambda(14));
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(arrangement, centerVertically, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        LocalMap locals = composerImpl.l();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
                        ComposerSetters.set(composerImpl, rowPolicy, setMeasurePolicy);
                        NodeSetter setCompositionLocals = NodeSetterKeys.setCompositionLocals;
                        ComposerSetters.set(composerImpl, locals, setCompositionLocals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setCompositeKeyHash = NodeSetterKeys.setCompositeKeyHash;
                        ComposerSetters.set(composerImpl, boxedKeyHash, setCompositeKeyHash);
                        ComposerSetters.updateKeyHash(composerImpl);
                        NodeSetter setModifier = NodeSetterKeys.setModifier;
                        ComposerSetters.set(composerImpl, materialized, setModifier);
                        // A weight must be greater than zero, and it is capped at Float.MAX_VALUE.
                        // The constant 1.0F passes the check and is not changed by the cap.
                        if (!(1.0F > 0.0)) {
                            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The inner row takes a weight of 1.0F, so it fills the width left over
                        // after the status icon.
                        LayoutWeight rowWeight = new LayoutWeight(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE);
                        RowPolicy innerPolicy = RowLayouts.measurePolicy(new SpacedArrangement(4.0F, true,
                                new AlignLambda(14)), centerVertically, composerImpl, 54);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        LocalMap innerLocals = composerImpl.l();
                        Modifier innerMaterialized = ModifierComposer.materialize(composerImpl, rowWeight);
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        ComposerSetters.set(composerImpl, innerPolicy, setMeasurePolicy);
                        ComposerSetters.set(composerImpl, innerLocals, setCompositionLocals);
                        Logger2.setCompositeKeyHash(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ComposerSetters.set(composerImpl, innerMaterialized, setModifier);
                        String title = StringResources.get(composerImpl, R.string.luminar_prime);
                        if (!(1.0F > 0.0)) {
                            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeight titleWeight = new LayoutWeight(false, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
                        TextStyle titleStyle = typography.titleMedium;
                        TextComposable.text(title, titleWeight, colors.text.primary, 0L, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 110584);
                        PrimeBadges.badge(20.0F, 6, composerImpl, null);
                        // This closes the inner row, so the status icon that follows belongs to
                        // the outer row.
                        composerImpl.q(true);
                        PrimeBadgeKt.PrimeStatusLabel(6, composerImpl, null, true);
                        // This closes the outer row; the description and the extra text are placed
                        // below it.
                        composerImpl.q(true);
                        String description = StringResources.get(composerImpl,
                                R.string.prime_plan_activated_description);
                        TextStyle descriptionStyle = typography.bodyMedium;
                        TextPalette textColors = colors.text;
                        TextComposable.text(description, null, textColors.tertiary, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 131066);
                        // extraText is optional. When it is null, an empty group is emitted and
                        // nothing more is drawn.
                        if (extraText != null) {
                            composerImpl.e0(-1375515776);
                            TextStyle extraStyle = typography.bodyMedium;
                            TextComposable.text(extraText, null, textColors.secondary, 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, extraStyle, composerImpl, 0, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.e0(-1375363628);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                return renderItems(scopeArg, composerArg, changedArg);
            case 13:
                return anchoredDragModifier(scopeArg, composerArg, changedArg);
            case 14:
                return renderTabContent(scopeArg, composerArg, changedArg);
            default:
                {
                    // Any kind outside 0 to 14: the tool info card, with an uppercase name, a
                    // description and an action link aligned to the end.
                    ToolInfo info = (ToolInfo) first;
                    Function1 onAction = (Function1) second;
                    MutableState dialogState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= (ComposerImpl.of(composer)).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        // Locale.ROOT makes the uppercase result the same on every device locale.
                        // For example, a Turkish default would otherwise change how "i" is
                        // uppercased.
                        String name = info.name().toUpperCase(Locale.ROOT);
                        name.getClass();
                        TextStyle nameStyle = TextStyleSpec.copy(ThemeTypography.current(composerImpl).typography.labelLarge,
                                ThemeTypography.current(composerImpl).colors.text.primary, 0L, null, null, 0L, null, 0L,
                                null, null, 16777214);
                        Modifier base = EmptyModifier.INSTANCE;
                        TextComposable.text(name, Paddings.paddingDefault(base, 8.0F, 8.0F, 0.0F, 0.0F, 12), 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 48, 0, 131068);
                        String description = StringResources.get(composerImpl, info.descriptionRes);
                        TextStyle descriptionStyle = TextStyleSpec.copy(ThemeTypography.current(composerImpl).typography.bodySmall,
                                ColorValue.withAlpha(ThemeTypography.current(composerImpl).colors.text.primary, 0.7F), 0L,
                                null, null, 0L, null, 0L, null, null, 16777214);
                        TextComposable.text(description, Paddings.padding(base, 8.0F, 8.0F, 8.0F, 12.0F), 0L, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 131068);
                        String actionLabel = StringResources.get(composerImpl, R.string.tool_info_action);
                        TextStyle actionStyle = TextStyleSpec.copy(ThemeTypography.current(composerImpl).typography.bodySmall,
                                ThemeTypography.current(composerImpl).colors.accent, 0L, null, null, 0L, null, 0L, null,
                                null, 16777214);
                        HorizontalAlignment end = Alignments.end;
                        Modifier actionModifier = Clips.clip(scope.align(base, end),
                                Shapes.roundedAll(30.0F));
                        // The click action is rebuilt when onAction, info or dialogState changes,
                        // so it always carries all three current values.
                        boolean keysChanged = composerImpl.f(onAction) | composerImpl.f(info) | composerImpl.f(dialogState);
                        Object clickAction = composerImpl.P();
                        if (keysChanged || clickAction == empty) {
                            clickAction = new ToolInfoAction(onAction, info, dialogState, 10);
                            composerImpl.o0(clickAction);
                        }
                        TextComposable.text(actionLabel,
                                Paddings.paddingSymmetric(Clickables.clickable(actionModifier, (Function0) clickAction,
                                        null, false, null, null, 48.0F, composerImpl, 0, 254), 12.0F, 10.0F),
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composerImpl, 0, 0,
                                131068);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Draws the content for one tab. Ordinal 0 runs captured3, ordinal 1 runs captured1, and
     * ordinal 2 runs captured2. The order of the captured fields is not the order of the tabs.
     */
    private final Object renderTabContent(Object tabArg, Object composerArg, Object changedArg) {
        ComposableBlock secondContent = (ComposableBlock) this.captured1;
        Function2 thirdContent = (Function2) this.captured2;
        Function2 firstContent = (Function2) this.captured3;
        TabType tab = (TabType) tabArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Integer zero = 0;
        tab.getClass();
        // For this kind the change check uses the tab's ordinal, so two tab values with the same
        // ordinal are treated as the same.
        if ((changed & 6) == 0) {
            int ordinal = tab.ordinal();
            changed |= (ComposerImpl.of(composer)).d(ordinal) ? 4 : 2;
        }

        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(forceFlag, shouldRender)) {
            int ordinal = tab.ordinal();
            // Each content is called with 0 as its change flags, so no change information from
            // this call is passed on to it.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 closes its empty group, reports through
                        // Errors2.noWhenBranchMatched and returns null instead of Unit.INSTANCE.
                        composerImpl.e0(2139585261);
                        composerImpl.q(false);
                        Errors2.noWhenBranchMatched();
                        return null;
                    }
                    composerImpl.e0(2139589218);
                    thirdContent.invoke(composerImpl, zero);
                    composerImpl.q(false);
                } else {
                    composerImpl.e0(2139587135);
                    secondContent.invoke(composerImpl, zero);
                    composerImpl.q(false);
                }
            } else {
                composerImpl.e0(2139591296);
                firstContent.invoke(composerImpl, zero);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }

        return Unit.INSTANCE;
    }
}
