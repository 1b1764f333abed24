/*
 * Runs one of thirteen behaviors from a single two-argument function object: an int kind fixed at
 * construction picks a branch, and up to five captured objects are kept in the untyped slots first
 * to fifth and cast back in that branch. Kinds 0, 1, 2, 6, 7 and 11 emit layout nodes through the
 * composer that comes in as the first argument. Kinds 3, 5, 8, 9 and the default branch forward to
 * another composable with fixed changed flags. Kinds 4 and 10 are drag handlers that take a
 * pointer change and a drag amount, update slider state and launch animation coroutines. Slots are
 * assigned once and only read afterwards.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.gestures.Orientation;
/**
 * Which constructor runs decides the kind and which slot holds which object. Slot names don't
 * follow argument order: kind 2 keeps its coroutine scope in fourth and its content in fifth.
 * invoke casts each slot to the type its branch expects, so a slot holding another type throws
 * ClassCastException when invoked.
 */
public final class ComposeContentLambda3 implements Function2 {
    /**
     * Values 0 to 11 each select a case in invoke; any other value, which only the general
     * constructor can set, runs the default branch.
     */
    public final int kind;
    /**
     * The five slots are typed Object because their meaning changes with kind; each branch of
     * invoke documents its own casts.
     */
    public final Object second;
    public final Object first;
    public final Object fifth;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 11, a round toggle placed with the given alignment whose click runs onToggle
     * with the given mode and pair.
     */
    public ComposeContentLambda3(BoxAlignment first, Pair second, Function2 third, SliderOrientation fourth, MutableInteractionSource fifth) {
        kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All five slots and the shared constants are copied into locals once, before the switch,
        // so every branch reads the same values; a branch that doesn't need one just ignores it.
        int kind = this.kind;
        // The same column scope instance is handed to content lambdas and used for weight
        // modifiers in kinds 2 and 6.
        ColumnScope columnScope = DefaultColumnScope.INSTANCE;
        VerticalArrangement top = Arrangements.top;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        LayoutNodeFactory nodeFactory = ComposeUiNode.Constructor;
        // rememberedValue() returns this sentinel when the slot was never written, so comparing
        // against it finds the first composition at that position.
        Object empty = RememberSentinel.EMPTY;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind selects which captured composable or gesture handler this instance runs
        switch (kind) {
            case 0:
                {
                    State state = (State) first;
                    Function1 onChange = (Function1) second;
                    String primaryText = (String) third;
                    String secondaryText = (String) fourth;
                    CompositionCache content = (CompositionCache) fifth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // When the low two bits of flags equal 2, notSkipped is false and
                    // shouldExecute may let the group be skipped. Example: flags 6 gives 6 & 3 =
                    // 2, so notSkipped is false; flags 7 gives 3, so the body runs.
                    boolean notSkipped = (flags & 3) != 2;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(flags & 1, notSkipped)) {
                        // A replace group with a fixed key is opened and closed at once, so an
                        // empty group takes this position in the slot table on every pass.
                        composerImpl.startReplaceGroup(407549954);
                        composerImpl.end(false);
                        // Single | is used so all four changed() calls run every time; each one
                        // reads a slot, and short-circuiting would skip reads and shift the later
                        // slot positions.
                        boolean invalid = composerImpl.changed(state) | composerImpl.changed(onChange) | composerImpl.changed(primaryText) | composerImpl.changed(secondaryText);
                        Object callback = composerImpl.rememberedValue();
                        // The callback is rebuilt when any of the four inputs changed or on first
                        // composition, and the new instance is stored for later passes.
                        if (invalid || callback == empty) {
                            callback = new LabeledValueLambda(primaryText, secondaryText, state, onChange);
                            composerImpl.updateRememberedValue(callback);
                        }
                        Function1 semantics = (Function1) callback;
                        Modifier modifier = new LambdaModifier(semantics);
                        ((ValueHolderLocal) composerImpl.consume(ValueHolderLocal.valueHolder)).config.getClass();
                        ClickSpec spec = ClickSpecs.defaultSpec;
                        spec.getClass();
                        Modifier specModifier = modifier.then(new SpecElement(false, false, spec));
                        // The row's children are placed from the start edge and aligned to the
                        // top.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
                        // The 64-bit compound key hash is folded to an int so it fits the node's
                        // key-hash setter.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, specModifier);
                        ComposeUiNode.constructor.getClass();
                        // A reusable node is opened here and closed by end(true) after the
                        // content; every open must be matched, or the group structure of the
                        // composition breaks.
                        composerImpl.startReusableNode();
                        // While inserting, a new layout node comes from the factory; on
                        // recomposition the node already at this position is reused and only
                        // updated by the setters below.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, local map and key hash are applied before markUpdated,
                        // and the modifier after it; the same order is kept in every branch that
                        // emits a node.
                        PreviewRefresher.set(composerImpl, rowPolicy, NodeSetterKeys.setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.setLocalMap);
                        PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.setKeyHash);
                        PreviewRefresher.markUpdated(composerImpl);
                        PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                        Integer changedFlags = 6;
                        // The content receives the row scope, so its children are laid out by the
                        // row policy set above.
                        content.invoke(RowScopeImpl.INSTANCE, composerImpl, changedFlags);
                        composerImpl.end(true);
                        // A second empty replace group after the row mirrors the one before it,
                        // keeping the slot layout fixed whether or not anything changes.
                        composerImpl.startReplaceGroup(409301826);
                        composerImpl.end(false);
                    } else {
                        // When skipping, skipToGroupEnd moves the composer past this group's
                        // stored slots so the earlier output stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 draws a card: title, message and a clickable close label stacked in a
                    // column.
                    HeaderStyles styles = (HeaderStyles) first;
                    ThemeColors colors = (ThemeColors) second;
                    String title = (String) third;
                    String message = (String) fourth;
                    Function0 onClose = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean notSkipped = (flags & 3) != 2;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(flags & 1, notSkipped)) {
                        // A background with a rounded 28 shape and a fixed color is applied first
                        // and padding second, so the padding (24, 24, 24, 20) sits inside the
                        // colored area.
                        Modifier modifier = DefaultStyles.padding(Backgrounds.background(emptyModifier, AppUtils.color(4279176975L), ShapeFactory.rounded(28.0F)), 24.0F, 24.0F, 24.0F,
                                20.0F);
                        // The column stacks its children from the top, each aligned to the start
                        // edge.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.constructor.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, columnPolicy, NodeSetterKeys.setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.setLocalMap);
                        PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.setKeyHash);
                        PreviewRefresher.markUpdated(composerImpl);
                        PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                        TextStyle headline = styles.headline;
                        // The title uses the headline style in the full foreground color; the long
                        // run of zeros, nulls and the trailing mask leaves the other text options
                        // at their defaults.
                        TextComposable.text(title, null, colors.foreground, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composerImpl, 0, 0, 131066);
                        CommonUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.h(emptyModifier, 16.0F));
                        TextStyle body = styles.body;
                        // The message is drawn in the foreground color at 0.7 alpha, so it reads
                        // lighter than the title.
                        TextComposable.text(message, null, ColorOps.withAlpha(colors.foreground, 0.7F), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composerImpl,
                                0, 0, 131066);
                        // The string returned here, read from the string resources, becomes the
                        // text of the close control.
                        String closeLabel = TabBar.spacerThenString(emptyModifier, 32.0F, composerImpl, com.galrotra.luminar.R.string.close, composerImpl);
                        TextStyle closeStyle = styles.body;
                        long textColor = colors.foreground;
                        HorizontalAlignment end = Alignments.end;
                        // Only the close label is clickable, running onClose; it is aligned to the
                        // end edge and padded 16 horizontally and 10 vertically inside its click
                        // area.
                        TextComposable.text(closeLabel,
                                DefaultStyles.paddingSymmetric(CommonUtils2.clickable(new AlignModifier(end), onClose, null, false, null, null, 48.0F, composerImpl, 0, 254), 16.0F,
                                10.0F), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composerImpl, 0, 0, 131064);
                        // Closes the column node opened above; the three texts are its children.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 lays out a column holding a pager-style box with a handle and then
                    // padded content.
                    PageViewModelState pageState = (PageViewModelState) first;
                    Map pages = (Map) second;
                    GridConstraints padding = (GridConstraints) third;
                    CompositionCache content = (CompositionCache) fifth;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean notSkipped = (flags & 3) != 2;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(flags & 1, notSkipped)) {
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        WeakHashMap insetsCache = InsetsHolder.cache;
                        // The outer column fills its space and takes the bottom inset of the
                        // navigation bars as bottom padding, so the content stays clear of that
                        // bar.
                        Modifier modifier = DefaultStyles.paddingWithMask(fillElement, 0.0F, 0.0F, 0.0F, ComposeSupport.asPaddingValues(ConfigSupplier.current(composerImpl).navigationBars, composerImpl).bottom(), 7);
                        // Children are stacked from the top and centered horizontally.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.constructor.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setter keys are kept in locals because the outer column and the two
                        // nested nodes all reuse them.
                        NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
                        PreviewRefresher.set(composerImpl, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetterKeys.setLocalMap;
                        PreviewRefresher.set(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetterKeys.setKeyHash;
                        PreviewRefresher.set(composerImpl, boxedKeyHash, setKeyHash);
                        PreviewRefresher.markUpdated(composerImpl);
                        NodeSetter setModifier = NodeSetterKeys.setModifier;
                        PreviewRefresher.set(composerImpl, materialized, setModifier);
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.b.f(baseModifier, 1.0F);
                        Orientation orientation = Orientation.Vertical;
                        // This callback has no inputs, so it is made once on first composition and
                        // the same instance is returned on every later pass.
                        Object pageCallback = composerImpl.rememberedValue();
                        if (pageCallback == empty) {
                            pageCallback = new SetterKey(24);
                            composerImpl.updateRememberedValue(pageCallback);
                        }
                        Function2 onPage = (Function2) pageCallback;
                        ClickSpec pointerSpec = PointerSpecs.spec;
                        // The pointer handler captures the pages map, the page state and the
                        // remembered callback, and the pointer element below attaches it to the
                        // width-filling box.
                        ContentDrawLambda drawLambda = new ContentDrawLambda(pages, pageState, onPage);
                        Modifier pagerModifier = fillWidth.then(new PointerModifierElement(drawLambda));
                        // The box centers its children.
                        BoxPolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, pagerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, boxPolicy, setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, boxLocalMap, setLocalMap);
                        // The box's key hash goes through this helper, in the place where the
                        // outer node uses a key-hash set followed by markUpdated.
                        Logger2.updateHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        PreviewRefresher.set(composerImpl, boxMaterialized, setModifier);
                        HandleComposables handles = HandleComposables.INSTANCE;
                        // The handle is pushed down by the top value of the given padding values.
                        Modifier handleModifier = DefaultStyles.paddingWithMask(baseModifier, 0.0F, padding.top, 0.0F, 0.0F, 13);
                        // The click action is rebuilt when the coroutine scope instance or the
                        // page state changes; single | keeps both slot reads.
                        boolean actionInvalid = composerImpl.changedInstance(scope) | composerImpl.changed(pageState);
                        Object action = composerImpl.rememberedValue();
                        if (actionInvalid || action == empty) {
                            action = new ScopeAction(26, scope, pageState);
                            composerImpl.updateRememberedValue(action);
                        }
                        // The handle's click runs the remembered action, which carries the
                        // captured scope and page state.
                        handles.handle(CommonUtils2.clickable(handleModifier, (Function0) action, null, false, null, null, 0.0F, composerImpl, 0, 510), 0.0F, 0.0F,
                                null, AppUtils.color(4288256409L), composerImpl, 221184, 14);
                        // Closes the box, so the content column that follows is a sibling of the
                        // box inside the outer column, not a child of the box.
                        composerImpl.end(true);
                        // Layout direction is read so the start and end paddings resolve to the
                        // correct physical sides in both left-to-right and right-to-left layouts.
                        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        // The content gets start and end padding from the given values resolved
                        // for the current direction, no top padding, and the given bottom padding.
                        Modifier contentModifier = DefaultStyles.paddingWithMask(baseModifier, DefaultStyles.startPadding(padding, layoutDirection), 0.0F, DefaultStyles.endPadding(padding, layoutDirection), padding.bottom, 2);
                        LayoutPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composerImpl, 0);
                        int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposeHelpers.materializeModifier(composerImpl, contentModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, contentPolicy, setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, contentLocalMap, setLocalMap);
                        Logger2.updateHash(contentKeyHash, composerImpl, setKeyHash, composerImpl);
                        PreviewRefresher.set(composerImpl, contentMaterialized, setModifier);
                        // Content is invoked with the column scope so it can use column-only
                        // modifiers such as weight.
                        content.invoke(columnScope, composerImpl, Integer.valueOf(6));
                        // Two ends close the content column and then the outer column, matching
                        // the two nodes still open at this point.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kinds 3, 5, 8, 9 and the default branch rebuild a call to another composable
                    // from the captured slots; p2 is only checked to be a non-null Integer and its
                    // value is ignored, as fixed changed flags are passed instead.
                    Modifier modifier = (Modifier) first;
                    String text = (String) third;
                    Function1 onChange = (Function1) second;
                    Function1 onAction = (Function1) fourth;
                    Function0 onClick = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TextActionButton.content(modifier, text, onChange, onAction, onClick, composer, ComposeChangedFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4 maps a pointer's horizontal position to a slider fraction plus an
                    // overshoot distance past either end of the track.
                    PointerInputScope density = (PointerInputScope) first;
                    DensityConstraints constraints = (DensityConstraints) second;
                    Animatable2 dragOffset = (Animatable2) third;
                    SliderController slider = (SliderController) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    PointerInputChange change = (PointerInputChange) p1;
                    Dismissal dragAmount = (Dismissal) p2;
                    change.getClass();
                    // The usable track spans from an 18 dp inset at the start to the same inset
                    // before the right edge of the maximum width, both in pixels.
                    float minOffset = SizeJoinsKt.toPx(density, 18.0F);
                    float maxOffset = GridMeasureInput.maxWidth(constraints.getConstraints()) - minOffset;
                    // The pointer position is a packed pair of floats, and its high 32 bits hold
                    // the x coordinate.
                    float position = Float.intBitsToFloat((int) (SliderEffectBlock.position(change) >> 32));
                    // The current animated drag offset is added, so handlePosition is where the
                    // handle would sit now.
                    float handlePosition = ((Number) dragOffset.currentValue()).floatValue() + position;
                    float fromStart = handlePosition - minOffset;
                    // Example with width 300 px and density 1: minOffset 18, maxOffset 282, range
                    // 264; x 150 with offset 0 gives fromStart 132 and fraction 0.5.
                    float fraction = fromStart / (maxOffset - minOffset);
                    Float zero = 0.0F;
                    Pair pair;
                    // first: fraction along the track, second: overshoot past either end
                    if (0.0F <= fraction && fraction <= 1.0F) {
                        Float boxedFraction = fraction;
                        pair = new Pair<>(boxedFraction, zero);
                    } else if (fraction > 1.0F) {
                        Float one = 1.0F;
                        Float excess = RangeUtils.coerceIn(handlePosition - maxOffset, 0.0F, 16.0F);
                        pair = new Pair<>(one, excess);
                        slider.setEdge(1.0F);
                    } else if (fraction < 0.0F) {
                        Float excess = RangeUtils.coerceIn(fromStart, -16.0F, 0.0F);
                        pair = new Pair<>(zero, excess);
                        slider.setEdge(0.0F);
                    } else {
                        pair = new Pair<>(zero, zero);
                    }
                    // Only the fraction goes to the slider here; the overshoot travels to the
                    // animation in the pair.
                    slider.setFraction(((Number) pair.getFirst()).floatValue(), true, false);
                    // The launched block receives the drag offset animatable and the pair, so the
                    // overshoot is animated inside the coroutine scope while the slider value is
                    // set right away.
                    CommonUtils2.launch(scope, null, null, new SliderEffectBlock(dragOffset, pair, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SizeParams sizeParams = (SizeParams) first;
                    Function1 onChange = (Function1) second;
                    Function0 onFirstAction = (Function0) third;
                    Function0 onSecondAction = (Function0) fourth;
                    Function0 onThirdAction = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SizeParams.content(sizeParams, onChange, onFirstAction, onSecondAction, onThirdAction, composer, ComposeChangedFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    // Kind 6 shows the body illustration and two arc sliders, one for shape and
                    // one for abdomen, both read from the view model.
                    HomeViewModel viewModel = (HomeViewModel) second;
                    SliderState shapeAmount = viewModel.shapeValueState;
                    State uiState = (State) fifth;
                    String shapeKey = (String) third;
                    String abdomenKey = (String) fourth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean notSkipped = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    // Skip flags are handled as in kind 0: the whole box is emitted only when
                    // shouldExecute allows it.
                    if (composerImpl.shouldExecute(skipBit, notSkipped)) {
                        // shadow offset packs the x and y floats into one long
                        TextStyle labelStyle = TextStyleSpec.copy(ThemeHolder.current(composerImpl).typography.caption, 0L, ComposeChangedFlags.sp(15), null, null, 0L,
                                new ShadowStyle(ThemeColors.shadow,
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(1.963F) & 0xffffffffL, 15.512F), 0L, null, null, 16736253);
                        Modifier filled = androidx.compose.foundation.layout.b.e(modifier);
                        // The outer box places children from the top-start corner, and each child
                        // here picks its own position with align.
                        BoxPolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, filled);
                        ComposeUiNode.constructor.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
                        PreviewRefresher.set(composerImpl, boxPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetterKeys.setLocalMap;
                        PreviewRefresher.set(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetterKeys.setKeyHash;
                        PreviewRefresher.set(composerImpl, boxedKeyHash, setKeyHash);
                        PreviewRefresher.markUpdated(composerImpl);
                        NodeSetter setModifier = NodeSetterKeys.setModifier;
                        PreviewRefresher.set(composerImpl, materialized, setModifier);
                        BoxAlignment center = Alignments.center;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        Modifier illustrationModifier = boxScope.align(emptyModifier, center);
                        SliderState abdomenAmount = viewModel.abdomenValueState;
                        // The three-image row gets the current shape value and the enabled flag
                        // from the ui state, so it is redrawn whenever either changes.
                        ComposeSupport.ThreeIconRow(illustrationModifier, shapeAmount.value(), com.galrotra.luminar.R.drawable.shape_left_phone,
                                com.galrotra.luminar.R.drawable.shape_right_phone,
                                com.galrotra.luminar.R.drawable.shape_middle_phone, 72, 83.0F, 48.0F,
                                ((EnabledState) uiState.getValue()).enabled, composerImpl, 14352384);
                        ComposeSupport.DrawAbdomenIcon(pl0.f0(0.0F, 6.0F, 1, boxScope.align(emptyModifier, center)), abdomenAmount.value(), ((EnabledState) uiState.getValue()).enabled, composerImpl, 0);
                        // The slider column is centered in the box and has 15 bottom padding, so
                        // the two sliders sit over the illustration.
                        Modifier columnModifier = DefaultStyles.paddingWithMask(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(boxScope.align(emptyModifier,
                                center), 1.0F), 0.8F), 0.0F, 0.0F, 0.0F, 15.0F, 7);
                        // The column stacks from the top and centers its children horizontally.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composerImpl, 48);
                        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, columnPolicy, setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, columnLocalMap, setLocalMap);
                        Logger2.updateHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        PreviewRefresher.set(composerImpl, columnMaterialized, setModifier);
                        // Both sliders share one arc image, and it switches to the disabled image
                        // whenever the ui state reports not enabled.
                        int arcImage = ((EnabledState) uiState.getValue()).enabled ? com.galrotra.luminar.R.drawable.arc_slider_phone
                                : com.galrotra.luminar.R.drawable.arc_slider_phone_disabled;
                        // Weight 1 with fill on both sliders splits the column's height equally
                        // between them.
                        Modifier shapeSliderModifier = androidx.compose.foundation.layout.b.f(columnScope.weight(emptyModifier, 1.0F, true), 1.0F);
                        float shapeValue = shapeAmount.value();
                        BodyPart shapePart = BodyPart.SHAPE;
                        // Each slider needs four remembered callbacks, and they are read from
                        // slots in a fixed order on every pass; making one conditional would shift
                        // every later slot and hand back the wrong object.
                        boolean shapeChangeInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(shapeKey);
                        Object shapeChange = composerImpl.rememberedValue();
                        if (shapeChangeInvalid || shapeChange == empty) {
                            shapeChange = new ShapeCallback(viewModel, shapeKey, 2);
                            composerImpl.updateRememberedValue(shapeChange);
                        }
                        Function1 onShapeChange = (Function1) shapeChange;
                        // This action and the next one use different variant numbers with the same
                        // view model and key, so they are separate callbacks, each rebuilt when
                        // either input changes.
                        boolean shapeFirstInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(shapeKey);
                        Object shapeFirst = composerImpl.rememberedValue();
                        if (shapeFirstInvalid || shapeFirst == empty) {
                            shapeFirst = new ShapeAction(viewModel, shapeKey, 5);
                            composerImpl.updateRememberedValue(shapeFirst);
                        }
                        Function0 onShapeFirstAction = (Function0) shapeFirst;
                        // The drag setter depends only on the view model, so a changed shape key
                        // does not rebuild it.
                        boolean shapeDragInvalid = composerImpl.changedInstance(viewModel);
                        Object shapeDrag = composerImpl.rememberedValue();
                        if (shapeDragInvalid || shapeDrag == empty) {
                            shapeDrag = new FloatSetter(viewModel, 4);
                            composerImpl.updateRememberedValue(shapeDrag);
                        }
                        Function1 onShapeDrag = (Function1) shapeDrag;
                        boolean shapeSecondInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(shapeKey);
                        Object shapeSecond = composerImpl.rememberedValue();
                        if (shapeSecondInvalid || shapeSecond == empty) {
                            shapeSecond = new ShapeAction(viewModel, shapeKey, 6);
                            composerImpl.updateRememberedValue(shapeSecond);
                        }
                        // The content lambda is remembered under a fixed key so the same instance,
                        // holding the label style, survives recomposition.
                        Dispatch.ArcSlider(shapeSliderModifier, shapePart, arcImage, shapeValue, onShapeChange, onShapeFirstAction, onShapeDrag, (Function0) shapeSecond, 30.0F,
                                ComposableLambdas.remember(71793905, new ShapeContent(labelStyle, 3), composerImpl), composerImpl, 905969712);
                        Modifier abdomenSliderModifier = androidx.compose.foundation.layout.b.f(columnScope.weight(emptyModifier, 1.0F, true), 1.0F);
                        float abdomenValue = abdomenAmount.value();
                        BodyPart abdomenPart = BodyPart.ABDOMEN;
                        // The abdomen slider repeats the shape slider's pattern with its own key
                        // and different variant numbers, so its callbacks act on the abdomen
                        // value.
                        boolean abdomenChangeInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(abdomenKey);
                        Object abdomenChange = composerImpl.rememberedValue();
                        if (abdomenChangeInvalid || abdomenChange == empty) {
                            abdomenChange = new ShapeCallback(viewModel, abdomenKey, 1);
                            composerImpl.updateRememberedValue(abdomenChange);
                        }
                        Function1 onAbdomenChange = (Function1) abdomenChange;
                        boolean abdomenFirstInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(abdomenKey);
                        Object abdomenFirst = composerImpl.rememberedValue();
                        if (abdomenFirstInvalid || abdomenFirst == empty) {
                            abdomenFirst = new ShapeAction(viewModel, abdomenKey, 7);
                            composerImpl.updateRememberedValue(abdomenFirst);
                        }
                        Function0 onAbdomenFirstAction = (Function0) abdomenFirst;
                        boolean abdomenDragInvalid = composerImpl.changedInstance(viewModel);
                        Object abdomenDrag = composerImpl.rememberedValue();
                        if (abdomenDragInvalid || abdomenDrag == empty) {
                            abdomenDrag = new FloatSetter(viewModel, 5);
                            composerImpl.updateRememberedValue(abdomenDrag);
                        }
                        Function1 onAbdomenDrag = (Function1) abdomenDrag;
                        boolean abdomenSecondInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(abdomenKey);
                        Object abdomenSecond = composerImpl.rememberedValue();
                        if (abdomenSecondInvalid || abdomenSecond == empty) {
                            abdomenSecond = new ShapeAction(viewModel, abdomenKey, 4);
                            composerImpl.updateRememberedValue(abdomenSecond);
                        }
                        // The abdomen slider receives the same arc image, the same 30.0 value and
                        // a label lambda under its own fixed key.
                        Dispatch.ArcSlider(abdomenSliderModifier, abdomenPart, arcImage, abdomenValue, onAbdomenChange, onAbdomenFirstAction, onAbdomenDrag, (Function0) abdomenSecond, 30.0F,
                                ComposableLambdas.remember(1032275482, new ShapeContent(labelStyle, 0), composerImpl), composerImpl, 905969712);
                        // The two ends close the slider column and then the outer box.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 wraps content in a box that reports its layout position to a callback
                    // and draws an overlay after the content.
                    Modifier modifier = (Modifier) second;
                    State state = (State) first;
                    CompositionCache content = (CompositionCache) fifth;
                    InteractionLambda overlay = (InteractionLambda) third;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean notSkipped = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(skipBit, notSkipped)) {
                        // This callback has no inputs, so it stays bound to the state object
                        // captured on first composition even if later passes bring a different
                        // one.
                        Object callback = composerImpl.rememberedValue();
                        if (callback == empty) {
                            callback = new LayoutStateCallback(state, 25);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // The callback receives the box's coordinates each time its global
                        // position is computed.
                        Modifier observed = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) callback);
                        BoxPolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, true);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, observed);
                        ComposeUiNode.constructor.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, boxPolicy, NodeSetterKeys.setMeasurePolicy);
                        PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.setLocalMap);
                        PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.setKeyHash);
                        PreviewRefresher.markUpdated(composerImpl);
                        PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.setModifier);
                        // Content is emitted before the overlay, so the overlay becomes the later
                        // child of the box and is drawn above it.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // The overlay gets onDismiss, so the dismiss action lives in the overlay
                        // and not in the content.
                        overlay.render(onDismiss, composerImpl, 6);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ClassHolder holder = (ClassHolder) first;
                    FilterKind filterKind = (FilterKind) second;
                    Function0 onFirstAction = (Function0) third;
                    Function0 onSecondAction = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    FilterKindButtons.content(holder, filterKind, onFirstAction, onSecondAction, modifier, composer, ComposeChangedFlags.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DispatchSource source = (DispatchSource) first;
                    DispatchFunction dispatchFunction = (DispatchFunction) second;
                    DeferredAction2 deferredAction = (DeferredAction2) third;
                    Modifier modifier = (Modifier) fourth;
                    Function2 content = (Function2) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    DispatchHelper.content(source, dispatchFunction, deferredAction, modifier, content, composer, ComposeChangedFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    PointerInputScope density = (PointerInputScope) first;
                    // Kind 10 turns a horizontal drag into a change of a 0..1 slider value, or
                    // into overshoot when the value is already at a limit.
                    DragSliderModel viewModel = (DragSliderModel) second;
                    Animatable2 dragOffset = (Animatable2) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    String key = (String) third;
                    PointerInputChange change = (PointerInputChange) p1;
                    Dismissal dragAmount = (Dismissal) p2;
                    change.getClass();
                    // Delta is the drag's x (high 32 bits) divided by the width in pixels, taken
                    // from the high 32 bits of the packed size, minus 17 dp. Example: width 317 px
                    // at density 1 gives 300, so a 30 px drag gives 0.1.
                    float delta = Float.intBitsToFloat((int) (dragAmount.packedValue >> 32)) / ((int) (ActionLambdaDialJoinsKt.packedSize(density) >> 32) - SizeJoinsKt.toPx(density, 17.0F));
                    SliderState state = viewModel.state;
                    float target = state.value() + delta;
                    // The clamp includes the current drag offset. Example: value 0.5, offset 0,
                    // delta 0.1 gives 0.6; value 1.0 gives 1.1, clamped to 1.0.
                    float clamped = RangeUtils.coerceIn(((Number) dragOffset.currentValue()).floatValue() + target, 0.0F, 1.0F);
                    // An unchanged clamped value means the drag pushes past a limit, or moved
                    // nothing: the delta goes to an overshoot animation and the current value is
                    // committed. A zero delta with zero offset also lands here.
                    if (state.value() == clamped) {
                        CommonUtils2.launch(scope, null, null, new SliderEffectBlock(dragOffset, delta, null, 6), 3);
                        viewModel.commit(state.value());
                    } else {
                        // Before a normal update any leftover drag offset is animated away, so a
                        // handle pulled past the edge returns while the value moves.
                        if (((Number) dragOffset.currentValue()).floatValue() != 0.0F) {
                            CommonUtils2.launch(scope, null, null, new SliderEffectBlock(dragOffset, null, null, 5), 3);
                        }
                        // The new clamped value is set under the captured key, so each handler
                        // updates only its own slider.
                        viewModel.setValue(key, clamped, true, false);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Kind 11 draws a circular toggle of a fixed size that is clickable only while
                    // the pair's first value is false.
                    BoxAlignment alignment = (BoxAlignment) first;
                    Pair toggle = (Pair) second;
                    Function2 onToggle = (Function2) third;
                    SliderOrientation mode = (SliderOrientation) fourth;
                    MutableInteractionSource interactions = (MutableInteractionSource) fifth;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean notSkipped = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(skipBit, notSkipped)) {
                        float size = SliderComponents.toggleSize;
                        Modifier modifier = androidx.compose.foundation.layout.b.A(androidx.compose.foundation.layout.b.p(emptyModifier, size), alignment, 3);
                        RoundShape circle = ShapeFactory.circle;
                        Modifier clipped = BoxContent.clip(modifier, circle);
                        // enabled is the inverse of the pair's first Boolean, so a pair whose
                        // first value is true disables the click.
                        boolean enabled = !(Boolean) toggle.getFirst();
                        // The mode is compared by ordinal, and the click action is rebuilt when
                        // the callback, the mode or the pair changes.
                        boolean invalid = composerImpl.changed(onToggle) | composerImpl.changed(mode.ordinal()) | composerImpl.changed(toggle);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new SliderToggleAction(onToggle, mode, toggle);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The click area is clipped to the circle before the click is added, and
                        // the given interactions feed the indication read from the composition
                        // local; 12 padding and the circular background follow.
                        MeasurePolicies.box(Backgrounds.background(DefaultStyles.paddingAll(ClickableModifiers.withInteraction(BoxContent.clip(androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.A(CommonUtils2.clickable(clipped,
                                (Function0) onClick, interactions, enabled, null, null, 0.0F, composerImpl, 12607872, 432), alignment, 2), size), circle), interactions,
                                (Indication) composerImpl.consume(ClickableModifiers.defaultLocal)), 12.0F), SliderToggles.toggleBackground, circle), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch handles every kind outside 0 to 11 and forwards with the
                    // fixed flags 196609.
                    ClassHolder2 holder = (ClassHolder2) first;
                    ColorState colorState = (ColorState) second;
                    SliderStateHolder sliderState = (SliderStateHolder) third;
                    PaletteSource palette = (PaletteSource) fourth;
                    CompositionCache content = (CompositionCache) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TintHelper.content(holder, colorState, sliderState, palette, content, composer, ComposeChangedFlags.updateChangedFlags(196609));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 1, the card with title, message and close label.
     */
    public ComposeContentLambda3(HeaderStyles first, ThemeColors second, String third, String fourth, Function0 fifth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 0, a row of content paired with a semantics callback made from the two strings,
     * the state and onChange.
     */
    public ComposeContentLambda3(State first, Function1 second, String third, String fourth, boolean flag, CompositionCache fifth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 4, the drag handler that maps pointer position to a fraction with overshoot.
     */
    public ComposeContentLambda3(PointerInputScope first, DensityConstraints second, Animatable2 third, SliderController fourth, CoroutineScope fifth) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 10; the arguments go to slots out of order, and invoke reads fourth as the drag
     * offset and third as the key.
     */
    public ComposeContentLambda3(PointerInputScope first, DragSliderModel second, Animatable2 fourth, CoroutineScope fifth, String third) {
        kind = 10;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Builds kind 2; the content goes to fifth and the coroutine scope to fourth, matching the
     * casts in invoke.
     */
    public ComposeContentLambda3(PageViewModelState first, Map second, GridConstraints third, CompositionCache fifth, CoroutineScope fourth) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Builds kind 6; the ui state goes to fifth and the two keys to third and fourth.
     */
    public ComposeContentLambda3(Modifier first, HomeViewModel second, State fifth, String third, String fourth) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 7; the modifier goes to second and the state to first, the reverse of the
     * argument order.
     */
    public ComposeContentLambda3(Modifier second, State first, CompositionCache fifth, InteractionLambda third, Function0 fourth) {
        kind = 7;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 3; the text goes to third and the first callback to second, as invoke expects.
     */
    public ComposeContentLambda3(Modifier first, String third, Function1 second, Function1 fourth, Function0 fifth, int mask) {
        kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes any kind and any objects, and is the only way to build kinds 5, 8 and 9, the default
     * branch, or other kinds with other slot contents; the objects must match the casts of the
     * chosen branch or invoke throws ClassCastException.
     */
    public ComposeContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
