/*
 * Packs fifteen small composable bodies into one two-argument function. Each instance stores a
 * case number and four untyped captured values, and invoke casts those captures to the types the
 * chosen case needs. Callers pick a constructor that either fixes the case or takes it as an
 * argument; the composition runtime then calls invoke with a Composer and an Integer of change
 * bits. Eight branches only forward their captures to another composable with a fixed flag value.
 * The other seven run their bodies only when shouldExecute allows it and otherwise skip to the
 * group end; six of them build layout nodes directly through a start, set, emit-children, end
 * sequence.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.text.TextStyle;
import unnamed.units.Dp;
/**
 * Field names carry no meaning on their own: invoke reads captureC, captureD, captureE and
 * captureB into the locals header3, header2, header and footer, then casts them as each case
 * needs. A caseIndex outside 0 to 13 falls to the default branch. Captures of the wrong type for
 * the chosen case throw ClassCastException only when invoke runs, not at construction.
 */
public final class ComposeContentLambda7 implements Function2 {
    /**
     * Set once at construction and never changed; it is the only input that selects the branch in
     * invoke.
     */
    public final int caseIndex;
    /**
     * The four captures are stored as Object, so every constructor accepts them without a type
     * check against the case they will be read by.
     */
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;
    public final Object captureB;

    /**
     * Fixes the case at 8 and ignores the trailing int. navigationScope lands in captureB, which
     * case 8 passes as the first argument to NavigationSuite; route, visible and detailContent
     * follow in captureC, captureD and captureE.
     */
    public ComposeContentLambda7(CompositionCache navigationScope, String route, VisibilityState visible, CompositionCache detailContent, int unused) {
        this.caseIndex = 8;
        this.captureB = navigationScope;
        this.captureC = route;
        this.captureD = visible;
        this.captureE = detailContent;
    }

    /**
     * General form: the caller supplies the case and all four captures in C, D, E, B order, and
     * must match the types that case casts them to.
     */
    public ComposeContentLambda7(int caseIndex, Object captureC, Object captureD, Object captureE, Object captureB) {
        this.caseIndex = caseIndex;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureB = captureB;
    }

    /**
     * Fixes the case at 11. captureC must be the width spec and captureD the title text. captureE
     * is the navigation state that keys the remembered title callback, and captureB is the content
     * emitted after the title.
     */
    public ComposeContentLambda7(WidthSpec widthSpec, String content, NavState params, CompositionCache combineFn) {
        this.caseIndex = 11;
        this.captureC = widthSpec;
        this.captureD = content;
        this.captureE = params;
        this.captureB = combineFn;
    }

    /**
     * Unlike the general constructor, the third argument goes to captureB and the fourth to
     * captureE. Swapping them when adding a caller would feed the wrong value into the branch's
     * casts.
     */
    public ComposeContentLambda7(Object first, MutableState state, CompositionCache content, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = first;
        this.captureD = state;
        this.captureB = content;
        this.captureE = extra;
    }

    /**
     * The fifth int is ignored and the last one picks the case. Captures are stored in C, D, E, B
     * order, the same as the general constructor.
     */
    public ComposeContentLambda7(Object header, Object action, Object contentProvider, Object footer, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = header;
        this.captureD = action;
        this.captureE = contentProvider;
        this.captureB = footer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        // These shared values are read by several branches. They are the top arrangement for
        // boxes, the empty modifier that starts modifier chains, the sentinel a remembered slot
        // holds before its first write, and the constructor used when a node must be inserted.
        VerticalArrangement verticalArrangement = Arrangements.top;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Object emptySlot = EmptySlots.empty;
        ComposeNodeFactory constructor = ComposeUiNode.Constructor;
        // Renames the captures once so every branch casts from the same four locals: footer is
        // captureB, header captureE, header2 captureD, header3 captureC.
        Object footer = this.captureB;
        Object header = this.captureE;
        Object header2 = this.captureD;
        Object header3 = this.captureC;
        switch (caseIndex) {
            // Forwarding branch: the caller's change bits are not passed on, and a fixed value
            // from changedFlags goes to the callee instead. Unboxing changedObj still throws if it
            // is null.
            case 0: {
                Flow flow = (Flow) header3;
                Boolean flag = (Boolean) header2;
                Integer count = (Integer) header;
                CompositionCache content = (CompositionCache) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                AnimationSpecs.BasicCarouselCard(flow, flag, count, content, composer, ComposeChangedFlags.changedFlags(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier mod = (Modifier) header3;
                MutableState state = (MutableState) header2;
                CompositionCache pk2 = (CompositionCache) footer;
                ContentHolder contentHolder = (ContentHolder) header;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Only the low two bits of changed feed the skip decision. Changed 2 gives
                // needsUpdate false with bit 0 clear, while 3 gives needsUpdate true with bit 0
                // set. shouldExecute weighs both; when it refuses, skipToGroupEnd runs and nothing
                // below is emitted.
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    // The callback has no key, so it is built once, on the first composition. It
                    // stays bound to the state it captured then, even if a later call brings a
                    // different state.
                    Object val = fm.rememberedValue();
                    if (val == emptySlot) {
                        val = new BoundLambda(state, 1);
                        fm.updateRememberedValue(val);
                    }
                    Modifier clickable = LuminarUiUtils.withCallbackModifier(mod, (Function1) val);
                    // The box's measure policy aligns children to the top start; the boolean
                    // argument is passed through unchanged.
                    MeasurePolicy2 measure = MeasurePolicies.measurePolicy(Alignments.topStart, true);
                    int hash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp = fm.currentCompositionLocalScope();
                    Modifier composed = ComposeHelpers.materializeModifier(fm, clickable);
                    ComposeUiNode.constructor.getClass();
                    // Node emission must follow this order: startNode, then create the node when
                    // inserting or reuse it otherwise, then set the measure policy, locals and
                    // hash, commit, and finally set the modifier. Children may be emitted only
                    // after that and before endNode.
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, measure, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, hash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, composed, NodeSetterKeys.modifierKey);
                    // Children are emitted in this order, pk2 first and then the content holder,
                    // both inside the node just started.
                    pk2.invoke(fm, 0);
                    // Remembered slots are read in call order, so this second read returns the
                    // slot after the click callback's. Adding or moving a remember call above it
                    // would shift which cached object each read returns.
                    Object val2 = fm.rememberedValue();
                    if (val2 == emptySlot) {
                        val2 = new ReadCallback(state, 1);
                        fm.updateRememberedValue(val2);
                    }
                    // The holder receives the remembered read callback as a Function0 rather than
                    // a value read now.
                    contentHolder.Content((Function0) val2, fm, 6);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwarding branch like case 0, with its own fixed flag value and the captures passed
            // in C, D, E, B order.
            case 2: {
                Modifier mod = (Modifier) header3;
                Shape shape = (Shape) header2;
                ShapeStyle style = (ShapeStyle) header;
                androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                AppUtils3.ShapedSurface(mod, shape, style, border, composer, ComposeChangedFlags.changedFlags(196609));
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScopeHolder = (ColumnScope) header3;
                MutableState state = (MutableState) header2;
                CompositionCache pk3 = (CompositionCache) footer;
                CompositionCache pk2 = (CompositionCache) header;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    // The layout callback is keyed only on the column scope instance. A change in
                    // state alone reuses the cached callback, which still holds the same state
                    // object.
                    boolean invalid = fm.changedInstance(columnScopeHolder);
                    Object captures = fm.rememberedValue();
                    if (invalid || captures == emptySlot) {
                        captures = new MultiLambda(state, columnScopeHolder, 11);
                        fm.updateRememberedValue(captures);
                    }
                    // The modifier chain builds from the inside out: the layout callback on the
                    // empty modifier, then a size constraint from the two layout dimensions, then
                    // start and end padding.
                    Modifier filled = ComposeAnimationUtils.withLayoutScope(emptyModifier, (Function3) captures);
                    Modifier padded1 = SizeKt.sizeIn(filled, LayoutDimens.horizontalPadding, LayoutDimens.verticalPadding, 0.0f, 12);
                    Modifier padded2 = DefaultStyles.withPadding(padded1, LayoutDimens.startPadding, 0.0f, LayoutDimens.endPadding, 0.0f, 10);
                    VerticalAlignment alignX = Alignments.centerVertically;
                    float spaceEvenly = LayoutDimens.spacing;
                    SizeCalculator center = Alignments.centerHorizontally;
                    // Row children are spaced by LayoutDimens.spacing, with the spacing
                    // arrangement built around horizontal centering, and are centered vertically
                    // by alignX.
                    HorizontalAlignmentHolder horzAlign = new HorizontalAlignmentHolder(center, 3);
                    SpacedAligned spacedAligned = new SpacedAligned(spaceEvenly, true, horzAlign);
                    RowMeasurePolicy sc1 = RowLayouts.rememberRowPolicy(spacedAligned, alignX, fm, 54);
                    int hash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp = fm.currentCompositionLocalScope();
                    Modifier composed = ComposeHelpers.materializeModifier(fm, padded2);
                    ComposeUiNode.constructor.getClass();
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, sc1, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, hash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, composed, NodeSetterKeys.modifierKey);
                    pk3.invoke(fm, 0);
                    // pk3 comes first in the row. pk2 follows, rendered under ProvideTextStyle
                    // with the theme's body style resolved through TextComposable, so text inside
                    // pk2 picks up that style by default.
                    androidx.compose.material3.TextKt.ProvideTextStyle(TextComposable.instance.resolveStyle(((ThemeValues) fm.consume(ThemeLocals.localTheme)).typography.bodyStyle), (Function2) pk2, fm, 8);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwarding branch: the toggle callback, modifier and the two lazy-layout objects go
            // to OverlayContainer in capture order with a fixed flag value.
            case 4: {
                Function0 onToggle = (Function0) header3;
                Modifier modifier = (Modifier) header2;
                androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState spec = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) header;
                androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy state = (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ComposeParcelUtils.OverlayContainer(onToggle, modifier, spec, state, composer, ComposeChangedFlags.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Forwarding branch that hands the colors, typography and shapes to ThemeLocals along
            // with pk2, the content shown under them.
            case 5: {
                SchemeColors colors = (SchemeColors) header3;
                ThemeTypography typos = (ThemeTypography) header2;
                androidx.compose.material3.Shapes shapes = (androidx.compose.material3.Shapes) header;
                CompositionCache pk2 = (CompositionCache) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ThemeLocals.ProvideLocals(colors, typos, shapes, pk2, composer, ComposeChangedFlags.changedFlags(3073));
                return Unit.INSTANCE;
            }
            // Forwarding branch: the URL and three callbacks go in capture order to the web view
            // composable.
            case 6: {
                String url = (String) header3;
                Function0 onFailure = (Function0) header2;
                Function0 onError = (Function0) header;
                Function0 onSuccess = (Function0) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                CommonUtils.MergeAccountWebView(url, onFailure, onError, onSuccess, composer, ComposeChangedFlags.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Forwarding branch; the trailing 0 after the flags is a second flag argument
            // ActivationStatusView requires.
            case 7: {
                ScreenHolder viewModel = (ScreenHolder) header3;
                Function0 onAction = (Function0) header2;
                Function0 onDismiss = (Function0) header;
                Modifier modifier = (Modifier) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                MyPlanComposables.ActivationStatusView(viewModel, onAction, onDismiss, modifier, composer, ComposeChangedFlags.changedFlags(1), 0);
                return Unit.INSTANCE;
            }
            // The captures are read out of C, D, E, B order here: captureB is passed first, as the
            // navigation scope. Both CompositionCache values are cast to Function2 only at the
            // call.
            case 8: {
                CompositionCache navigationScope = (CompositionCache) footer;
                String route = (String) header3;
                VisibilityState visible = (VisibilityState) header2;
                CompositionCache detailContent = (CompositionCache) header;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                NavigationSuiteScaffold.NavigationSuite((Function2) navigationScope, route, visible, (Function2) detailContent, composer, ComposeChangedFlags.changedFlags(3079), 0);
                return Unit.INSTANCE;
            }
            case 9: {
                EraseViewModel mt = (EraseViewModel) header3;
                CoroutineScope un = (CoroutineScope) header2;
                androidx.compose.runtime.State qt = (androidx.compose.runtime.State) header;
                MutableState state = (MutableState) footer;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    Modifier fraction = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    // Reading qt's value during composition ties this body to that state, so a new
                    // fraction recomposes it. The value must be a Number or the cast fails.
                    float fraction2 = ((Number) qt.getValue()).floatValue();
                    // Five callbacks fill consecutive remembered slots. Generate, slider change
                    // and help are rebuilt when the view model instance changes, and cancel when
                    // either the coroutine scope or the view model changes. The last one, bound to
                    // state, is built once and never rebuilt.
                    boolean invalid = fm.changedInstance(mt);
                    Object val = fm.rememberedValue();
                    if (invalid || val == emptySlot) {
                        val = new ViewModelAction1(mt, 2);
                        fm.updateRememberedValue(val);
                    }
                    Function1 onGenerate = (Function1) val;
                    // The non-short-circuit | runs both comparisons every time. With ||, a true
                    // first result would skip the second comparison and shift the values the
                    // composer stores for later calls.
                    boolean invalid2 = fm.changedInstance(un) | fm.changedInstance(mt);
                    Object val2 = fm.rememberedValue();
                    if (invalid2 || val2 == emptySlot) {
                        val2 = new ScopedViewModelAction(un, mt, 0);
                        fm.updateRememberedValue(val2);
                    }
                    Function0 onCancel = (Function0) val2;
                    boolean invalid3 = fm.changedInstance(mt);
                    Object val3 = fm.rememberedValue();
                    if (invalid3 || val3 == emptySlot) {
                        val3 = new ViewModelAction1(mt, 3);
                        fm.updateRememberedValue(val3);
                    }
                    Function1 onSliderChange = (Function1) val3;
                    boolean invalid4 = fm.changedInstance(mt);
                    Object val4 = fm.rememberedValue();
                    if (invalid4 || val4 == emptySlot) {
                        val4 = new ViewModelAction0(mt, 4);
                        fm.updateRememberedValue(val4);
                    }
                    Function0 onHelp = (Function0) val4;
                    Object val5 = fm.rememberedValue();
                    if (val5 == emptySlot) {
                        val5 = new BoundLambda(state, 16);
                        fm.updateRememberedValue(val5);
                    }
                    // The slider fills the full width and receives all five cached callbacks. A
                    // fixed flag value is passed instead of the caller's bits.
                    BrushControls.HorizontalSlider(fraction, fraction2, onGenerate, onCancel, onSliderChange, onHelp, (Function1) val5, fm, 1572870);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DialogState dialogState = (DialogState) header3;
                Modifier modifier = (Modifier) header2;
                Function0 onTitle = (Function0) header;
                Function0 onBodyFinished = (Function0) footer;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GlanceRemoteViewsKt.ContinueSection(dialogState, modifier, onTitle, onBodyFinished, composer, ComposeChangedFlags.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 11: {
                WidthSpec widthSpec = (WidthSpec) header3;
                String content = (String) header2;
                NavState params = (NavState) header;
                CompositionCache combineFn = (CompositionCache) footer;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    Modifier wrapContent = SizeKt.FillWholeMaxSize;
                    // When shouldExecute allows it, the branch builds one full-size box narrowed
                    // by widthSpec, measured with the top arrangement and start alignment.
                    Modifier sized = DefaultStyles.withSize(wrapContent, widthSpec);
                    MeasurePolicy measure = BoxLayouts.rememberBox(verticalArrangement, Alignments.start, fm, 0);
                    int hash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp = fm.currentCompositionLocalScope();
                    Modifier composed = ComposeHelpers.materializeModifier(fm, sized);
                    ComposeUiNode.constructor.getClass();
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, measure, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, hash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, composed, NodeSetterKeys.modifierKey);
                    // The title callback is rebuilt whenever the composer reports a change in
                    // params, so it always targets the current navigation state. Title receives
                    // the text, that callback and null as its third argument.
                    boolean invalid = fm.changedInstance(params);
                    Object val = fm.rememberedValue();
                    if (invalid || val == emptySlot) {
                        val = new SwitchedReceiverCall(params, 25);
                        fm.updateRememberedValue(val);
                    }
                    MiscUtils.Title(content, (Function0) val, null, fm, 0);
                    // combineFn is emitted after the title, inside the same box and before the
                    // node closes.
                    combineFn.invoke(fm, 0);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Configuration config = (Configuration) header3;
                Function0 onToggle = (Function0) header2;
                androidx.compose.foundation.ScrollState screenState = (androidx.compose.foundation.ScrollState) header;
                CoroutineScope scope = (CoroutineScope) footer;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    // The width is the smaller of 600 and the screen width less 48. A 400 dp wide
                    // screen gives 352, while a 1000 dp one gives 952 and so keeps 600. The cap is
                    // replaced only when it compares larger.
                    Dp maxWidth = new Dp(600.0f);
                    float screenWidth = config.screenWidthDp - 48.0f;
                    Dp screenWidthDp = new Dp(screenWidth);
                    if (maxWidth.compareTo(screenWidthDp) > 0) {
                        maxWidth = screenWidthDp;
                    }
                    float width = maxWidth.value;
                    EmptyModifier base = EmptyModifier.instance;
                    Modifier filled = SizeKt.width(base, width);
                    // The height cap follows the same rule with 750. A 700 dp tall screen gives
                    // 652, and heightIn then lets the panel range from 0 up to that bound.
                    Dp maxHeight = new Dp(750.0f);
                    float screenHeight = config.screenHeightDp - 48.0f;
                    Dp screenHeightDp = new Dp(screenHeight);
                    if (maxHeight.compareTo(screenHeightDp) > 0) {
                        maxHeight = screenHeightDp;
                    }
                    float height = maxHeight.value;
                    Modifier fillSized = SizeKt.heightIn(0.0f, height, 1, filled);
                    // The clip comes before the background, so the dialog color fills only the
                    // rounded shape of radius 28.
                    Modifier clipped = ClipModifiers.clip(fillSized, ShapeFactory.rounded(28.0f));
                    ColorSet colors = ThemeProvider.current(fm).colors;
                    Modifier backgrounded = Backgrounds.applySolidBackground(clipped, colors.dialogBackground, Backgrounds.defaultShape);
                    // The key handler is rebuilt when onToggle changes. It is attached together
                    // with a one-element list built from KeyEventFilter(2).
                    boolean invalid = fm.changed(onToggle);
                    Object val = fm.rememberedValue();
                    if (invalid || val == emptySlot) {
                        val = new KeyEventHandler(1, onToggle);
                        fm.updateRememberedValue(val);
                    }
                    Function1 onKey = (Function1) val;
                    Modifier filtered = AppUtils.withKeyEvents(backgrounded, CollectionsKt2.wrapList(new KeyEventFilter(2)), onKey);
                    MeasurePolicy measure = BoxLayouts.rememberBox(verticalArrangement, Alignments.start, fm, 0);
                    int hash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp = fm.currentCompositionLocalScope();
                    Modifier composed = ComposeHelpers.materializeModifier(fm, filtered);
                    ComposeUiNode.constructor.getClass();
                    // This is the outer panel node. It stays open until the last endNode of this
                    // branch, so the title, the inner box and the dismiss button are all its
                    // children.
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, measure, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, hash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, composed, NodeSetterKeys.modifierKey);
                    // The title string comes from resources and is drawn with the theme's title
                    // style and onSurface color, padded with 24, 24, 24 and 0.
                    String shortcutText = DialogContent.stringResource(fm, com.galrotra.luminar.R.string.keyboard_shortcuts);
                    TextStyle baseStyle = ThemeProvider.current(fm).typography.titleStyle;
                    long colorValue = ThemeProvider.current(fm).colors.onSurface.value;
                    Modifier padded = DefaultStyles.withPadding(base, 24.0f, 24.0f, 24.0f, 0.0f, 8);
                    TextComposable.Text(shortcutText, padded, colorValue, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle, fm, 0, 0, 131064);
                    // The inner box carries a weight of 1 and 16 of padding. It holds the keyboard
                    // icon and the shortcut panel, which share screenState.
                    WeightModifier weighted = new WeightModifier(true, 1.0f);
                    Modifier padded2 = DefaultStyles.withPadding(weighted, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy2 measure2 = MeasurePolicies.measurePolicy(Alignments.topStart, false);
                    int hash2 = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp2 = fm.currentCompositionLocalScope();
                    Modifier composed2 = ComposeHelpers.materializeModifier(fm, padded2);
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, measure2, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp2, NodeSetterKeys.localsKey);
                    Logger2.updateHash(hash2, fm, NodeSetterKeys.hashKey, fm);
                    ComposerSetters.set(fm, composed2, NodeSetterKeys.modifierKey);
                    Modifier withSize = ModifierExt.wrapLayout(base, screenState, false, 14);
                    Modifier padded3 = DefaultStyles.withInsets(24.0f, 0.0f, 2, withSize);
                    MiscUtils.KeyboardIcon(padded3, fm, 0);
                    ShortcutPanel.Content(screenState, scope, fm, 6);
                    // The first endNode closes the inner box. The dismiss button is then added to
                    // the outer panel, and the last endNode closes that. Starts and ends must stay
                    // paired, or later nodes attach to the wrong parent.
                    fm.endNode(true);
                    MiscUtils.DismissButton(onToggle, fm, 0);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                HomeViewModel yj = (HomeViewModel) header3;
                SliderState jl = yj.shapeValueState;
                androidx.compose.runtime.State qt = (androidx.compose.runtime.State) header2;
                String onSleeveChange = (String) header;
                String onLiftChange = (String) footer;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                // When the body runs, the shadow offset below is packed into one long. The raw
                // float bits of x (0) go in the high 32 bits and those of y (2.291) in the low 32
                // bits. Masking y with 0xffffffffL stops a negative y's sign bits from overwriting
                // x.
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    // title style with an 18sp size and a soft drop shadow offset 2.291 downwards
                    TextStyle shapeTextStyle = TypographyRole.copy(ThemeProvider.current(fm).typography.titleStyle, 0L, ComposeChangedFlags.sp(18), null, null, 0L,
                            new ShadowStyle(ThemeProvider.current(fm).colors.shadowColor,
                                    (long) Float.floatToRawIntBits(0.0F) << 32
                                            | Float.floatToRawIntBits(2.291F) & 0xffffffffL, 18.097F),
                            0L, null, null, 16736253);
                    // The outer box fills the whole available size. The three-icon row, the
                    // abdomen icon and the inner slider box are its children, and it is closed by
                    // the final endNode.
                    FillElement fullSize = SizeKt.FillWholeMaxSize;
                    MeasurePolicy2 rowPolicy = MeasurePolicies.measurePolicy(Alignments.topStart, false);
                    int rowHash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext rowComp = fm.currentCompositionLocalScope();
                    Modifier rowMod = ComposeHelpers.materializeModifier(fm, fullSize);
                    ComposeUiNode.constructor.getClass();
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, rowPolicy, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, rowComp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, rowHash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, rowMod, NodeSetterKeys.modifierKey);
                    Modifier leadingIconMod = BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.center);
                    SliderState sleeveState = yj.abdomenValueState;
                    // The row shows jl's current value and qt's enabled flag, with three fixed
                    // drawables and fixed sizes; the icon below it uses the abdomen state's value
                    // and the same flag.
                    ComposeSupport.ThreeIconRow(leadingIconMod, jl.current(), com.galrotra.luminar.R.drawable.shape_left_tablet,
                            com.galrotra.luminar.R.drawable.shape_right_tablet,
                            com.galrotra.luminar.R.drawable.shape_middle_tablet, 95, 57.0f, 40.0f,
                            ((EnabledState) qt.getValue()).enabled, fm, 14352384);
                    Modifier sleeveIconContainer = BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.center);
                    Modifier sleeveIconMod = pl0.f0(0.0f, 10.0f, 1, sleeveIconContainer);
                    float x = sleeveState.current();
                    boolean enabled = ((EnabledState) qt.getValue()).enabled;
                    ComposeSupport.DrawAbdomenIcon(sleeveIconMod, x, enabled, fm, 0);
                    Modifier measurementSlot = DefaultStyles.withSize(fullSize, 20.0f);
                    MeasurePolicy bottomCenterPolicy = BoxLayouts.rememberBox(verticalArrangement, Alignments.centerHorizontally, fm, 48);
                    int bottomHash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext bottomComp = fm.currentCompositionLocalScope();
                    Modifier bottomMod = ComposeHelpers.materializeModifier(fm, measurementSlot);
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, bottomCenterPolicy, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, bottomComp, NodeSetterKeys.localsKey);
                    Logger2.updateHash(bottomHash, fm, NodeSetterKeys.hashKey, fm);
                    ComposerSetters.set(fm, bottomMod, NodeSetterKeys.modifierKey);
                    // The drawable depends on qt's enabled flag: true picks the normal arc slider
                    // image and false its disabled variant. This one choice is passed to both
                    // sliders below.
                    int sleeveIconResource = ((EnabledState) qt.getValue()).enabled
                            ? com.galrotra.luminar.R.drawable.arc_slider_tablet
                            : com.galrotra.luminar.R.drawable.arc_slider_tablet_disabled;
                    Modifier sleeveContainer = SizeKt.fillMaxWidth(SizeKt.height(emptyModifier, 60.0f), 1.0f);
                    float sleeveValue = jl.current();
                    BodyPart sleeveKind = BodyPart.SHAPE;
                    // Each slider takes four cached callbacks in consecutive remembered slots.
                    // Three are rebuilt when the view model instance or that slider's string
                    // changes; the range setter is rebuilt only when the view model changes. The |
                    // operator keeps every comparison running, as in case 9.
                    boolean invalidSleeve = fm.changedInstance(yj) | fm.changed(onSleeveChange);
                    Object sleeveChangeHandler = fm.rememberedValue();
                    if (invalidSleeve || sleeveChangeHandler == emptySlot) {
                        sleeveChangeHandler = new ShapeCallback(yj, onSleeveChange, 2);
                        fm.updateRememberedValue(sleeveChangeHandler);
                    }
                    Function1<Float, Unit> onSleeveChangeHandler = (Function1) sleeveChangeHandler;
                    boolean invalidSleeveAnimation = fm.changedInstance(yj) | fm.changed(onSleeveChange);
                    Object sleeveAnimationHandler = fm.rememberedValue();
                    if (invalidSleeveAnimation || sleeveAnimationHandler == emptySlot) {
                        sleeveAnimationHandler = new ShapeAction(yj, onSleeveChange, 5);
                        fm.updateRememberedValue(sleeveAnimationHandler);
                    }
                    Function0<Unit> onSleeveAnimationHandler = (Function0) sleeveAnimationHandler;
                    boolean invalidSleeveRange = fm.changedInstance(yj);
                    Object sleeveRangeHandler = fm.rememberedValue();
                    if (invalidSleeveRange || sleeveRangeHandler == emptySlot) {
                        sleeveRangeHandler = new FloatSetter(yj, 6);
                        fm.updateRememberedValue(sleeveRangeHandler);
                    }
                    Function1<Float, Unit> onSleeveRangeHandler = (Function1) sleeveRangeHandler;
                    boolean invalidSleeveValueLabel = fm.changedInstance(yj) | fm.changed(onSleeveChange);
                    Object sleeveValueLabelHandler = fm.rememberedValue();
                    if (invalidSleeveValueLabel || sleeveValueLabelHandler == emptySlot) {
                        sleeveValueLabelHandler = new ShapeAction(yj, onSleeveChange, 6);
                        fm.updateRememberedValue(sleeveValueLabelHandler);
                    }
                    Function0<Unit> onSleeveValueLabelHandler = (Function0) sleeveValueLabelHandler;
                    float dialSize = 35.0f;
                    // The first slider uses kind SHAPE and jl's value. Its label content is a
                    // remembered lambda wrapping shapeTextStyle, passed with an integer that
                    // differs from the second slider's.
                    Dispatch.ArcSlider(sleeveContainer, sleeveKind, sleeveIconResource, sleeveValue, onSleeveChangeHandler, onSleeveAnimationHandler, onSleeveRangeHandler, onSleeveValueLabelHandler, dialSize, ComposeRuntime.rememberLambda(-924303138, new ShapeContent(shapeTextStyle, 3), fm), fm, 905969718);
                    Modifier spacerModifier = SizeKt.height(emptyModifier, 20.0f);
                    // A box 20 high separates the two sliders.
                    CommonUtils.BoxLayout(fm, spacerModifier);
                    Modifier liftContainer = SizeKt.fillMaxWidth(SizeKt.height(emptyModifier, 60.0f), 1.0f);
                    // The second slider uses kind ABDOMEN and the abdomen state's value. Its
                    // callbacks are keyed on onLiftChange and occupy their own remembered slots
                    // after the first slider's.
                    float liftValue = sleeveState.current();
                    BodyPart liftKind = BodyPart.ABDOMEN;
                    boolean invalidLift = fm.changedInstance(yj) | fm.changed(onLiftChange);
                    Object liftChangeHandler = fm.rememberedValue();
                    if (invalidLift || liftChangeHandler == emptySlot) {
                        liftChangeHandler = new ShapeCallback(yj, onLiftChange, 3);
                        fm.updateRememberedValue(liftChangeHandler);
                    }
                    Function1<Float, Unit> onLiftChangeHandler = (Function1) liftChangeHandler;
                    boolean invalidLiftAnimation = fm.changedInstance(yj) | fm.changed(onLiftChange);
                    Object liftAnimationHandler = fm.rememberedValue();
                    if (invalidLiftAnimation || liftAnimationHandler == emptySlot) {
                        liftAnimationHandler = new ShapeAction(yj, onLiftChange, 7);
                        fm.updateRememberedValue(liftAnimationHandler);
                    }
                    Function0<Unit> onLiftAnimationHandler = (Function0) liftAnimationHandler;
                    boolean invalidLiftRange = fm.changedInstance(yj);
                    Object liftRangeHandler = fm.rememberedValue();
                    if (invalidLiftRange || liftRangeHandler == emptySlot) {
                        liftRangeHandler = new FloatSetter(yj, 7);
                        fm.updateRememberedValue(liftRangeHandler);
                    }
                    Function1<Float, Unit> onLiftRangeHandler = (Function1) liftRangeHandler;
                    boolean invalidLiftValueLabel = fm.changedInstance(yj) | fm.changed(onLiftChange);
                    Object liftValueLabelHandler = fm.rememberedValue();
                    if (invalidLiftValueLabel || liftValueLabelHandler == emptySlot) {
                        liftValueLabelHandler = new ShapeAction(yj, onLiftChange, 4);
                        fm.updateRememberedValue(liftValueLabelHandler);
                    }
                    Function0<Unit> onLiftValueLabelHandler = (Function0) liftValueLabelHandler;
                    float liftDialSize = 35.0f;
                    Dispatch.ArcSlider(liftContainer, liftKind, sleeveIconResource, liftValue, onLiftChangeHandler, onLiftAnimationHandler, onLiftRangeHandler, onLiftValueLabelHandler, liftDialSize, ComposeRuntime.rememberLambda(995908807, new ShapeContent(shapeTextStyle, 2), fm), fm, 905969718);
                    // The first endNode closes the inner slider box and the second closes the
                    // outer full-size box.
                    fm.endNode(true);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch is reached for case 14 and above or for any negative case. It builds
                // a box tagged "Container" and emits content inside it.
                MutableState state = (MutableState) header3;
                TextFieldLabelPlacement gs = (TextFieldLabelPlacement) header2;
                androidx.compose.foundation.layout.PaddingValues wi = (androidx.compose.foundation.layout.PaddingValues) header;
                Function2 content = (Function2) footer;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean needsUpdate = (changed & 3) != 2;
                ComposerImpl fm = ComposerImpl.of(composer);
                if (fm.shouldExecute(changed & 1, needsUpdate)) {
                    Modifier tagged = DefaultStyles.withTag(emptyModifier, "Container");
                    // Wraps state in a property reference to its value getter, so CompositeLambda
                    // receives a reference rather than the value at this moment. The reference is
                    // combined with the padding values and gs's horizontal alignment.
                    StateValueProperty valueProp = new StateValueProperty(state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    HorizontalBias contentArrangement = gs.horizontalAlignment;
                    Modifier composed = ModifierExt.withLambda(tagged, new CompositeLambda(valueProp, wi, contentArrangement, 0));
                    MeasurePolicy2 measure = MeasurePolicies.measurePolicy(Alignments.topStart, true);
                    int hash = Long.hashCode(fm.compoundKeyHash);
                    CompositionContext comp = fm.currentCompositionLocalScope();
                    Modifier node = ComposeHelpers.materializeModifier(fm, composed);
                    ComposeUiNode.constructor.getClass();
                    fm.startNode();
                    if (fm.inserting) {
                        fm.createNode(constructor);
                    } else {
                        fm.useNode();
                    }
                    ComposerSetters.set(fm, measure, NodeSetterKeys.measurePolicyKey);
                    ComposerSetters.set(fm, comp, NodeSetterKeys.localsKey);
                    ComposerSetters.set(fm, hash, NodeSetterKeys.hashKey);
                    ComposerSetters.commit(fm);
                    ComposerSetters.set(fm, node, NodeSetterKeys.modifierKey);
                    // content is the box's only child. It runs after every node setter and before
                    // endNode.
                    content.invoke(fm, 0);
                    fm.endNode(true);
                } else {
                    fm.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
