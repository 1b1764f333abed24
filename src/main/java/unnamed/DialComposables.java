/*
 * Builds a color-grading dial in Jetpack Compose, along with the geometry behind it.
 * drawDialScreen resolves a ColorGradingViewModel and remembers a coroutine scope, the active and
 * highlighted sections and a rotation Animatable. It then composes a rotated box that carries
 * press, tap and drag pointer handlers, a canvas, stacked landscape images whose alpha follows the
 * slider values, and one handle per section placed by drawDialItem. hitTestMode maps a pointer
 * position to the section whose ring segment contains it, using angleBetween for the direction.
 * drawArc and createArcPaint paint each section's track arc and its progress arc with sweep
 * gradients.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class DialComposables {
    // Radius of the dial arc: half the background size minus half the shadow size
    public static final float BG_DRAWABLE_RADIUS;

    static {
        // 220 / 2 - 12 / 2 = 110 - 6 = 104. Handles are centered on this circle, and hitTestMode
        // builds its touch ring around it.
        BG_DRAWABLE_RADIUS = 220.0F / 2.0F - 12.0F / 2.0F;
    }

    /**
     * Places one handle on the dial circle at the angle startAngle + sweepAngle * progress, so
     * progress 0 sits at the arc start and 1 at its end. For example, startAngle 180, sweepAngle
     * 90 and progress 0.5 give 225 degrees. Cos and sin are then both about -0.707, and 0.707 *
     * 104 is about 73.5, so the handle center lands about 73.5 left of and 73.5 above (135, 135).
     */
    public static final void drawDialItem(DialSpec spec, float progress, DialHandle handle, boolean highlighted,
            Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(317760232);
        // Each parameter takes two bits of the dirty mask. The values 4, 32, 256 and 2048 mark
        // spec, progress, handle and highlighted as changed, and 2, 16, 128 and 1024 mark them as
        // unchanged. Bits the caller passed in changed are kept by the OR.
        int dirty = changed | (composerImpl.changed(spec) ? 4 : 2) | (composerImpl.changedFloat(progress) ? 32 : 16)
                | (composerImpl.changed(handle) ? 256 : 128) | (composerImpl.changedBoolean(highlighted) ? 2048 : 1024);
        // 0x493 is 1171. The masked value equals 1170 only when every parameter is marked
        // unchanged and bit 0 is clear. In that case the else branch may skip to the group end and
        // keep the previous layout.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The box side is the larger bitmap side plus 8, so a 40 by 32 handle gets a 48 box.
            // halfSize 24 then centers that box on the circle point.
            float handleSize = Math.max(handle.width, handle.height) + 8.0F;
            float startAngle = spec.startAngle;
            double angle = spec.sweepAngle * progress + startAngle;
            float cos = (float) Math.cos(Math.toRadians(angle));
            float radius = BG_DRAWABLE_RADIUS;
            float halfSize = handleSize / 2.0F;
            // Position on the circle around the dial center (135, 135), shifted to the handle's top-left corner
            float offsetY = radius * (float) Math.sin(Math.toRadians(angle)) + 135.0F - halfSize;
            Modifier modifier = AppUtils.offset(EmptyModifier.INSTANCE, cos * radius + 135.0F - halfSize, offsetY);
            LayoutMeasurePolicy measurePolicy = BoxLayout.measurePolicyFor(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            NodeFactory.COMPANION.getClass();
            // Opens the handle's layout node, creating it on first insertion and reusing it
            // afterwards. Its measure policy, local values, key hash and modifier are then written
            // through NodeUpdater.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER);
            int labelRes = spec.labelRes;
            LabelPosition position = LabelPosition.ABOVE;
            // The handle content is wrapped in a composable lambda that captures the box size,
            // highlight flag, bitmap and spec. It is shown with spec.labelRes positioned ABOVE.
            LabelAnchor.labeledContent(labelRes, 3456, 2, ComposeRuntime.composableLambda(486082480,
                    new DialItemLambda(handleSize, highlighted, handle, spec, 0), composerImpl), position,
                    composerImpl, null);
            // Closes the node opened at startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda that reruns drawDialItem with the same
        // four arguments and changed flags if only this item is invalidated.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialItemLambda(spec, progress, handle, highlighted, changed);
        }
    }

    public static final void drawDialScreen(ColorGradingViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(70056539);
        // Bit 1 is always set, so the second shouldExecute argument is true only when the caller
        // sets bit 0.
        int dirty = changed | 2;
        ColorGradingViewModel model;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // With bit 0 set and valid defaults, the caller's viewModel is kept and the default
            // block is skipped. Otherwise the model is resolved from the current
            // LocalViewModelStoreOwner, whose store hands back the same instance for this class on
            // later calls.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
                        LocalViewModelStoreOwner.$stable);
                // Without an owner no ViewModel can be scoped, so an illegal-state error is
                // reported through Errors2 and the method returns.
                if (owner == null) {
                    Errors2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(
                        LifecycleComposeCalls.getViewModelProviderFactory(owner), composerImpl);
                CreationExtras creationExtras = LifecycleComposeCalls.getViewModelCreationExtras(owner);
                model = (ColorGradingViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(ColorGradingViewModel.class), owner, null, factory,
                        creationExtras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            StateFlow uiStateSource = model.uiState;
            SliderState greenProgress = model.greenProgress;
            SliderState fogProgress = model.fogProgress;
            SliderState goldenProgress = model.goldenProgress;
            // UI state is collected only while the lifecycle is at least started, which is the
            // default. Reading uiState.getValue() below makes this scope recompose on each new
            // state.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) uiStateSource,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl,
                    0, 7);
            // Every remembered value follows the same pattern. rememberedValue returns
            // SlotSentinels.EMPTY on first composition, the value is created once, and it is
            // stored in the slot. These reads happen in a fixed order on every pass, so reordering
            // them or making one conditional would hand values to the wrong slot.
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = SlotSentinels.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeRuntime.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object activeValue = composerImpl.rememberedValue();
            if (activeValue == empty) {
                // null means no section is active or highlighted. The pointer handlers receive
                // these states.
                activeValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(activeValue);
            }
            MutableState activeSection = (MutableState) activeValue;
            Object highlightedValue = composerImpl.rememberedValue();
            if (highlightedValue == empty) {
                highlightedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(highlightedValue);
            }
            MutableState highlightedSection = (MutableState) highlightedValue;
            Object rotationValue = composerImpl.rememberedValue();
            float hiddenAlpha = 0.0F;
            if (rotationValue == empty) {
                // Rotation of the whole dial in degrees, starting at 0. The drag handler receives
                // this Animatable.
                rotationValue = Animatables.create(0.0F);
                composerImpl.updateRememberedValue(rotationValue);
            }
            Animatable rotation = (Animatable) rotationValue;
            // Section labels are resolved here and passed into the tap and drag handlers. A
            // changed label therefore rebuilds those handlers through the changed() checks below.
            String golden = StringResources.stringResource(composerImpl, R.string.golden_hour);
            String foliage = StringResources.stringResource(composerImpl, R.string.foliage_enhancer);
            String fog = StringResources.stringResource(composerImpl, R.string.fog);
            String dehaze = StringResources.stringResource(composerImpl, R.string.dehaze);
            Object interactionValue = composerImpl.rememberedValue();
            // A tracker already stored in this slot is reused; otherwise
            // rememberInteractionTracker supplies one.
            MutableInteractionSource interactionTracker = (MutableInteractionSource) (interactionValue == empty
                    ? InteractionSources.rememberInteractionTracker(composerImpl) : interactionValue);
            // True while the tracker reports an active interaction. Combined with
            // highlightedSection, it decides which handle is highlighted.
            State active = InteractionStates.collectIsActive(interactionTracker, composerImpl, 6);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The clickable feeds its presses into the same tracker that active observes.
            Modifier interactive = CommonUtils2.clickable(
                    androidx.compose.foundation.layout.b.p(baseModifier, 270.0F), null, interactionTracker, false,
                    null, null, 0.0F, composerImpl, 12607878, 437);
            // Unit is a constant key, so the key itself never differs between compositions.
            Unit key = Unit.INSTANCE;
            Object pressHandler = composerImpl.rememberedValue();
            if (pressHandler == empty) {
                // The press handler only captures highlightedSection, which is itself remembered,
                // so the handler is built once.
                pressHandler = new PointerHandlerLambda(highlightedSection, 1);
                composerImpl.updateRememberedValue(pressHandler);
            }
            Modifier withPress = PointerInputModifiers.pointerInput(interactive, key,
                    (PointerInputEventHandler) pressHandler);
            // Plain | is used rather than || so that every changed() call runs on each pass;
            // skipping one would shift the slots read afterwards. Any change of scope, model or a
            // label rebuilds the tap handler.
            boolean tapChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(model)
                    | composerImpl.changed(dehaze) | composerImpl.changed(fog) | composerImpl.changed(golden)
                    | composerImpl.changed(foliage);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new DialTapHandler(scope, activeSection, model, dehaze, fog, golden, foliage);
                composerImpl.updateRememberedValue(tapHandler);
            }
            Modifier withTap = PointerInputModifiers.pointerInput(withPress, key, (PointerInputEventHandler) tapHandler);
            // The same rule applies to the drag handler, which also depends on the rotation
            // Animatable.
            boolean dragChanged = composerImpl.changedInstance(rotation) | composerImpl.changedInstance(model)
                    | composerImpl.changed(dehaze) | composerImpl.changed(fog) | composerImpl.changed(golden)
                    | composerImpl.changed(foliage) | composerImpl.changedInstance(scope);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new DialDragHandler(rotation, scope, model, activeSection, dehaze, fog, golden, foliage);
                composerImpl.updateRememberedValue(dragHandler);
            }
            // Press, tap and drag handlers are chained in that order, then the box is rotated by
            // the current rotation. Reading rotation.getValue() here recomposes the screen as the
            // animation runs.
            Modifier rotated = GraphicsModifiers.rotate(
                    PointerInputModifiers.pointerInput(withTap, key, (PointerInputEventHandler) dragHandler),
                    ((Number) rotation.getValue()).floatValue());
            LayoutMeasurePolicy measurePolicy = BoxLayout.measurePolicyFor(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rotated);
            NodeFactory.COMPANION.getClass();
            composerImpl.startReusableNode();
            // Outer node for the rotated box. It holds the inner box and the three handles, so the
            // handles turn with the dial.
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeUpdater.reconcile(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // The inner content is fully opaque when enabled and dimmed to 0.3 alpha when
            // disabled.
            Modifier faded = AlphaModifiers.alpha(baseModifier,
                    ((ColorGradingUiState) uiState.getValue()).enabled ? 1.0F : 0.3F);
            // The inner box centers its children. The canvas comes first, then the images are
            // stacked in call order, each later one drawn over the earlier ones.
            LayoutMeasurePolicy centerPolicy = BoxLayout.measurePolicyFor(Alignments.CENTER, false);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap innerLocalMap = composerImpl.currentLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, faded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, centerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, innerLocalMap, setLocalMap);
            Logger2.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, innerMaterialized, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            boolean modelChanged = composerImpl.changedInstance(model);
            Object drawHandler = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only when the model instance changes.
            if (modelChanged || drawHandler == empty) {
                drawHandler = new ViewModelLambda(model, 12);
                composerImpl.updateRememberedValue(drawHandler);
            }
            ComposeCalls.canvas(fillMaxSize, (Function1) drawHandler, composerImpl, 6);
            ImageComposables.image(PainterResources.painterResource(R.drawable.mountain_dark, composerImpl, 0), "",
                    null, null, null, 0.0F, null, composerImpl, 56, 124);
            // The light mountain fades in with goldenProgress. The fog and green layers follow
            // fogProgress and greenProgress only while enabled, and have alpha 0 otherwise.
            ImageComposables.image(PainterResources.painterResource(R.drawable.mountain_light, composerImpl, 0), "",
                    null, null, null, goldenProgress.currentValue(), null, composerImpl, 56, 92);
            ImageComposables.image(PainterResources.painterResource(R.drawable.bg_fog, composerImpl, 0), "", null,
                    null, null,
                    ((ColorGradingUiState) uiState.getValue()).enabled ? fogProgress.currentValue() : 0.0F, null,
                    composerImpl, 56, 92);
            ImageComposables.image(PainterResources.painterResource(R.drawable.bg_green, composerImpl, 0), "", null,
                    null, null,
                    ((ColorGradingUiState) uiState.getValue()).enabled ? greenProgress.currentValue() : hiddenAlpha,
                    null, composerImpl, 56, 92);
            composerImpl.end(true);
            // One bitmap is loaded and shared by all three handles.
            DialHandle handle = ImageResources.imageResource(R.drawable.bg_handle, composerImpl, 6);
            // Fog handle progress is mirrored as |p - 1|, so 0.25 becomes 0.75; this matches
            // drawArc filling the fog arc from its far end. Each handle is highlighted only while
            // the tracker is active and highlightedSection names its section.
            drawDialItem(DialSpecs.fog, Math.abs(fogProgress.currentValue() - 1.0F), handle,
                    (Boolean) active.getValue() && (DialSection) highlightedSection.getValue() == DialSection.Fog,
                    composerImpl, 0);
            drawDialItem(DialSpecs.golden, goldenProgress.currentValue(), handle,
                    (Boolean) active.getValue() && (DialSection) highlightedSection.getValue() == DialSection.Golden,
                    composerImpl, 0);
            drawDialItem(DialSpecs.green, greenProgress.currentValue(), handle,
                    (Boolean) active.getValue() && (DialSection) highlightedSection.getValue() == DialSection.Green,
                    composerImpl, 0);
            // Closes the outer rotated box.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures model as resolved in this pass.
            restartScope.block = new ComposeLambda4(model, changed, 9);
        }
    }

    public static final DialSection hitTestMode(PointerInputScope source, long startPx) {
        // Size is packed with width in the high 32 bits and height in the low 32, so halving each
        // gives the center.
        float cx = (float) ((int) (PointerScopeCalls.size(source) >> 32)) / 2f;
        float cy = (float) ((int) (PointerScopeCalls.size(source) & 4294967295L)) / 2f;
        long cxBits = Float.floatToRawIntBits(cx);
        // The center is repacked as two float bit patterns, x high and y low, which is the layout
        // angleBetween reads.
        long center = Float.floatToRawIntBits(cy) & 4294967295L | cxBits << 32;
        double angle = angleBetween(startPx, center);
        float dist = PathPoint.getDistance(PathPoint.minus(startPx, center));
        // The accepted ring is BG_DRAWABLE_RADIUS plus or minus 2 * 12, passed through toPx. That
        // is 80 to 128 before conversion, or 240 to 384 px at a density of 3.
        float baseInner = PointerScopeCalls.toPx(source, BG_DRAWABLE_RADIUS) - (PointerScopeCalls.toPx(source, 12.0F) * 2f);
        float stroke = PointerScopeCalls.toPx(source, BG_DRAWABLE_RADIUS);
        if (dist <= PointerScopeCalls.toPx(source, 12.0F) * 2f + stroke && baseInner <= dist) {
            // Specs are tried in the order fog, golden, green; if angle ranges overlap, the first
            // match wins.
            DialSpec fogSpec = DialSpecs.fog;
            if (fogSpec.containsAngle(angle)) {
                return fogSpec.section;
            }
            DialSpec goldenSpec = DialSpecs.golden;
            if (goldenSpec.containsAngle(angle)) {
                return goldenSpec.section;
            }
            DialSpec greenSpec = DialSpecs.green;
            if (greenSpec.containsAngle(angle)) {
                return greenSpec.section;
            }
        }
        // Returns null when the point is outside the ring or inside no section's angle range.
        return null;
    }

    /**
     * Returns the direction from b to a in degrees within [0, 360). atan2 takes dy, then dx, from
     * the packed floats, where x is in the high bits and y in the low bits. With y growing
     * downward, a point to the right gives 0, below gives 90 and left gives 180. Above gives -90,
     * which +360 and % 360 turn into 270.
     */
    public static final double angleBetween(long aPx, long bPx) {
        float angle = (float) Math.atan2(
                Float.intBitsToFloat((int) (aPx & 4294967295L)) - Float.intBitsToFloat((int) (bPx & 4294967295L)),
                Float.intBitsToFloat((int) (aPx >> 32)) - Float.intBitsToFloat((int) (bPx >> 32))
        );
        return (angle * 180.0F / Math.PI + 360.0) % 360.0;
    }

    public static final void drawArc(DrawScope scope, float radius, DialSpec dialSpec, float strokeWidth,
            float progress) {
        // Square bounds of side 2 * radius around the canvas center.
        float topLeftX = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) >> 32)) - radius;
        float topLeftY = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) & 4294967295L)) - radius;
        float bottomRightX = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) >> 32)) + radius;
        float bottomRightY = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) & 4294967295L)) + radius;

        List trackColors = dialSpec.trackColors;
        float sweepAngle = dialSpec.sweepAngle;
        // Separate gradient paints are built for the track and for the filled part, both spanning
        // sweepAngle.
        PaintWrapper bgGradientPaint = createArcPaint(trackColors, sweepAngle, DispatchingFunctionNames2Kt.center(scope), strokeWidth);
        PaintWrapper fillGradientPaint = createArcPaint(dialSpec.fillColors, sweepAngle, DispatchingFunctionNames2Kt.center(scope), strokeWidth);
        // Arcs begin at 3.5 degrees in a canvas rotated by startAngle - 3.5, so on screen they
        // start at startAngle: startAngle 135 rotates by 131.5, and 131.5 + 3.5 = 135. The
        // gradients rotate with the canvas, so their first stop sits 3.5 degrees before the arc
        // start.
        float arcStartDegrees = 3.5f;

        android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        // save and restore keep the rotation from reaching anything drawn after this call.
        canvas.save();
        float gapDegrees = dialSpec.startAngle - 3.5f;
        float pivotXPx = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) >> 32));
        float pivotYPx = Float.intBitsToFloat((int)(DispatchingFunctionNames2Kt.center(scope) & 4294967295L));

        // A zero rotation skips the translate-rotate-translate around the center.
        if (gapDegrees != 0f) {
            canvas.translate(pivotXPx, pivotYPx);
            canvas.rotate(gapDegrees);
            canvas.translate(-pivotXPx, -pivotYPx);
        }

        // The full track is drawn first so the progress arc paints over it.
        canvas.drawArc(topLeftX, topLeftY, bottomRightX, bottomRightY, arcStartDegrees, dialSpec.sweepAngle,
                false, bgGradientPaint.paint);

        // The fog arc fills from its far end back towards the start
        if (dialSpec.section == DialSection.Fog) {
            // The fog fill starts at sweepAngle * progress and runs to the track end. With sweep
            // 90 and progress 0.25 it starts at 22.5 and sweeps 90 - 22.5 + 3.5 = 71, ending at
            // 93.5 just like the track.
            float arcSweepAngle = sweepAngle * progress;
            canvas.drawArc(topLeftX, topLeftY, bottomRightX, bottomRightY, arcSweepAngle,
                    sweepAngle - arcSweepAngle + arcStartDegrees, false, fillGradientPaint.paint);
        } else {
            // Other sections fill forward from the track start; progress 0.5 on a 90 sweep covers
            // 3.5 to 48.5.
            canvas.drawArc(topLeftX, topLeftY, bottomRightX, bottomRightY, arcStartDegrees, sweepAngle * progress,
                    false, fillGradientPaint.paint);
        }

        canvas.restore();
    }

    /**
     * Builds the antialiased stroke paint for one arc, with a sweep gradient centered on center.
     */
    public static final PaintWrapper createArcPaint(List colors, float sweepAngle, long center, float strokeWidth) {
        PaintWrapper paint = CommonUtils2.createPaint();
        paint.paint.setAntiAlias(true);
        paint.setStyleType(1);
        paint.setStrokeCapType(1);
        // The stroke is trimmed by a twelfth, so 12 becomes 11.
        paint.setStrokeWidth(strokeWidth - (strokeWidth / 12f));
        // Gradient stops are 0 and sweepAngle / 360 of a full turn, for example 0.25 for a 90
        // degree arc. The colors therefore run across the arc rather than the whole circle.
        paint.setShader(ShaderFactory.sweepGradient(center, colors,
                CollectionsHelper.listOf(new Float[]{0f, sweepAngle / 360f})));
        return paint;
    }
}
