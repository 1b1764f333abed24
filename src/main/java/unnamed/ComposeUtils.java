/*
 * Compose helpers for a small animated triangle indicator and a toggleable box container.
 * TriangleIndicator remembers a reusable path and an animated progress value and passes them, with
 * the color, to a Canvas drawer. drawTriangleIndicator rebuilds a given path as a small chevron,
 * places it centered above the given bounds and strokes it after rotating around the draw area's
 * center. ContainerBox adds toggle behavior to its modifier and emits a box holding the background
 * and then the content. rememberStateHolder supplies a saveable SwitchState of the type
 * ContainerBox accepts.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComposeUtils {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        List items = SharedLists.ITEMS;
    }

    public static final void TriangleIndicator(IndicatorState state, long color, Composer composer, int changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(-1353562852);
        // The state contributes 4 if changed and 2 if not; the color contributes 32 or 16. With
        // both unchanged the result is 2 | 16 = 18, so the masked test fails and the body may be
        // skipped.
        int dirty = (impl.changedRef(state) ? 4 : 2) | changed | (impl.changed(color) ? 32 : 16);
        if (impl.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            Object pathSlot = impl.nextSlot();
            Object empty = EmptySlot.VALUE;
            if (pathSlot == empty) {
                // The path is allocated once and reused across recompositions. Its fill type is
                // set only at creation.
                ShapePath path = new ShapePath();
                pathSlot = path;
                path.setFillType(1);
                impl.updateValue(pathSlot);
            }
            ShapePath shapePath = (ShapePath) pathSlot;
            Object progressSlot = impl.nextSlot();
            if (progressSlot == empty) {
                // Progress is a derived state read from the indicator state. It is then animated
                // toward its current value using the default effects spec.
                progressSlot = StateFactories.derivedState(new IndicatorProgress(state, 18));
                impl.updateValue(progressSlot);
            }
            State animated = FloatAnimations.animateAsState(((Number) ((State) progressSlot).getValue()).floatValue(), ComposeParcelUtils.animationSpec(MotionTokens.DefaultEffects, impl), null, impl, 0, 28);
            int stateBits = dirty & 0xe;
            // stateChanged is 1 only when the state's bits equal 4, the changed marker.
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object semanticsSlot = impl.nextSlot();
            if (stateChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new IndicatorSemantics(state, 25);
                impl.updateValue(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            AtomicInteger lastId = SemanticsIds.LAST_ID;
            Modifier modifier = androidx.compose.foundation.layout.b.p(new SemanticsElement(semantics), 16.0F);
            // The drawer is rebuilt when the color changed (0x70 bits equal 32), the state
            // changed, the animated State object differs, or the path instance differs.
            boolean redraw = (dirty & 0x70) == 32 | (stateBits == 4 | impl.changedRef(animated)) | impl.changedInstance(shapePath);
            Object drawSlot = impl.nextSlot();
            if (redraw || drawSlot == empty) {
                IndicatorDrawer drawer = new IndicatorDrawer(state, animated, color, shapePath, 3);
                impl.updateValue(drawer);
                drawSlot = drawer;
            }
            CanvasLayout.canvas(modifier, (Function1) drawSlot, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // Stores a block holding the same state, color and changed value, so a recomposition of
        // this scope alone can replay the call.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndicatorRestart(state, color, changed);
        }
    }

    public static final void ContainerBox(boolean enabled, Function0 onToggle, Modifier modifier, SwitchState switchState, BoxAlignment alignment, Function3 content, boolean active, float size, CompositionCache background, Composer composer, int changed) {
        Integer contentChanged = 54;
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(492221845);
        // enabled, onToggle and switchState add tracked change bits. The remaining bits come from
        // the constant ORed in, and the skip test compares the masked result against a fixed
        // value.
        int dirty = changed | (impl.changed(enabled) ? 4 : 2) | (impl.changedInstance(onToggle) ? 32 : 16) | (impl.changedRef(switchState) ? 2048 : 1024) | 0xd86000;
        BoxAlignment resolvedAlignment;
        if (impl.shouldRecompose(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            impl.startDefaults();
            // If the caller set bit 0 and defaults are still valid, the passed alignment, size and
            // active are kept. Otherwise alignment becomes TOP_START, size becomes DEFAULT_SIZE
            // and active becomes true, replacing whatever was passed.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedAlignment = alignment;
            } else {
                resolvedAlignment = Alignments.TOP_START;
                size = ContainerDefaults.DEFAULT_SIZE;
                active = true;
            }
            impl.endDefaults();
            Modifier containerModifier = modifier.then(new ContainerModifier(enabled, onToggle, active, switchState, size));
            BoxPolicy policy = MeasurePolicies.boxPolicy(resolvedAlignment, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentCompositionLocalScope();
            Modifier materialized = ModifierComposer.materialize(impl, containerModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, policy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.setNodeValue(impl, locals, NodeSetters.SET_LOCALS);
            ComposeHelpers.setNodeValue(impl, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeHelpers.finishNodeUpdate(impl);
            ComposeHelpers.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            // Background is emitted before content. Both get the same box scope and the changed
            // value 54.
            background.invoke(boxScope, impl, contentChanged);
            content.invoke(boxScope, impl, contentChanged);
            impl.endNode(true);
        } else {
            impl.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures resolvedAlignment and the possibly replaced size and
            // active, so a replay reuses this pass's values.
            restartScope.block = new ContainerBoxRestart(enabled, onToggle, modifier, switchState, resolvedAlignment, content, active, size, background, changed);
        }
    }

    public static final void drawTriangleIndicator(DrawScope scope, ShapePath shapePath, Bounds bounds, long color, float alpha, TriangleStyle style) {
        ShapePath path = shapePath;
        // The path is cleared and redrawn on each call. At scale 1 it runs from (0,0) down to (5
        // dp, 5 dp) and back up to (10 dp, 0), an open V ten dp wide.
        path.reset();
        path.moveTo(0.0F, 0.0F);
        float width = DrawScopeCalls.toPx(scope, 10.0F);
        float scale = style.scale;
        path.lineTo(width * scale / 2.0F, DrawScopeCalls.toPx(scope, 5.0F) * scale);
        path.lineTo(DrawScopeCalls.toPx(scope, 10.0F) * scale, 0.0F);
        // The chevron's middle is set at left plus half the smaller side. For example, bounds
        // 40×30 at scale 1 and density 1 give halfSize 15 and halfWidth 5, so x is 10 and the V
        // spans 10 to 20 around 15.
        float halfSize = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0F;
        float halfWidth = DrawScopeCalls.toPx(scope, 10.0F) * scale / 2.0F;
        // topLeft packs x in the high 32 bits and y in the low 32 bits as float bit patterns; both
        // are unpacked here.
        float x = Float.intBitsToFloat((int) (bounds.topLeft() >> 32)) + halfSize - halfWidth;
        // Places the chevron 2.5 dp above the top edge of the bounds.
        float y = Float.intBitsToFloat((int) (bounds.topLeft() & 0xffffffffL)) - DrawScopeCalls.toPx(scope, 2.5F);
        // The offset is packed as two float bit patterns in one long.
        path.translate((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float rotation = style.angle;
        long center = DispatchingFunctionNames2Kt.center(scope);
        DrawState drawState = new DrawState(scope.getDrawContext());
        long previousSize = drawState.getSize();
        // The canvas is saved before rotating and restored in finally with the size captured
        // earlier, so the rotation is undone even if drawing throws.
        drawState.getCanvas().save();
        try {
            IslandNamesKt.rotate((DrawTransform) drawState.transform, center, rotation);
            // Strokes the path with a 2.5 dp line in the given color and alpha.
            TriangleIndicatorPartsKt.drawPathDefault(DrawScope.Companion, scope, path.path, color, alpha, new StrokeStyle(DrawScopeCalls.toPx(scope, 2.5F), 0.0F, 0, 0, null, 30), 48);
        } finally {
            DrawStates.restore(drawState, previousSize);
        }
    }

    /**
     * The factory is remembered so rememberSaveableWithSaver gets a stable function. The state is
     * saved and restored through SwitchState.SAVER.
     */
    public static final SwitchState rememberStateHolder(Composer composer) {
        Object[] noInputs = new Object[0];
        ComposerImpl impl = ComposerImpl.of(composer);
        Object factorySlot = impl.nextSlot();
        if (factorySlot == EmptySlot.VALUE) {
            factorySlot = new SwitchStateFactory(26);
            impl.updateValue(factorySlot);
        }
        Function0 factory = (Function0) factorySlot;
        return (SwitchState) SaveableState.rememberSaveableWithSaver(noInputs, SwitchState.SAVER, factory, impl, 384);
    }

}
