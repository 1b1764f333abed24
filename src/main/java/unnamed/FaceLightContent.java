/*
 * Composes a face-light control card in one of two layouts, chosen by the int given at
 * construction: 0 builds a row and any other value builds a column. Both branches emit the same
 * kinds of children: an arc slider over an arc background, a light bar, a glow icon and the
 * face-light label. They do this by opening layout nodes on the composer and closing them in
 * nested order. Slider position comes from the view model's slimState and the bar level from
 * lightState, while the enabled flag comes from the state holder's SliderUiState. Slider callbacks
 * are remembered, so they survive recomposition and are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class FaceLightContent implements Function2 {
    /**
     * Layout selector read only by invoke; since every field is final it cannot change for the
     * life of the instance.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Source of both slider values (slimState and lightState) and the object captured by each
     * remembered callback and by the label lambda.
     */
    public final SyncViewModel viewModel;
    /**
     * Handed to most slider callbacks; when the composer reports it changed, those callbacks are
     * rebuilt.
     */
    public final String sliderKey;
    /**
     * Cast to SliderUiState on each read; only its enabled flag is used, and it is read again at
     * each use rather than held in a local.
     */
    public final State state;
    /**
     * Given with the view model to the label content lambda in either layout.
     */
    public final String labelText;

    /**
     * Stores each argument unchanged; the selector comes last in the parameter list although it is
     * the first field.
     */
    public FaceLightContent(Modifier modifier, SyncViewModel faceRetouchViewModel, String str, State intState, String str2, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.viewModel = faceRetouchViewModel;
        this.sliderKey = str;
        this.state = intState;
        this.labelText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        HorizontalArrangement rowArrangement = Arrangements.row;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = ComposeUiNode.Constructor;
        VerticalArrangement columnArrangement = Arrangements.column;
        Object emptyValue = EmptyValue.EMPTY;
        String labelText = this.labelText;
        State state = this.state;
        String sliderKey = this.sliderKey;
        SyncViewModel viewModel = this.viewModel;
        Modifier modifier = this.modifier;
        // 0: phone layout, otherwise tablet layout
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2: flags 2 or 6 give
                // false, while flags 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl start = ComposerImpl.of(composer);
                // When shouldExecute refuses, nothing is emitted and skipToGroupEnd keeps the
                // nodes from the previous composition.
                if (start.shouldExecute(intValue & 1, changed)) {
                    // Row: slider box on the left, light bar and label on the right
                    Modifier rowModifier = DefaultStyles.paddingWithDefaults(0.0f, 10.0f, 1, modifier.then(androidx.compose.foundation.layout.b.c));
                    RowPolicy rowPolicy = RowPolicies.create(rowArrangement, Alignments.rowAlignment, start, 0);
                    // Long.hashCode folds the composer's 64-bit compound key into an int (high 32
                    // bits XOR low 32 bits) for the node's key-hash setter.
                    int rowHash = Long.hashCode(start.compoundKeyHash);
                    LocalValueMap rowLocals = start.currentLocals();
                    Modifier rowMaterialized = ComposeHelpers.materializeModifier(start, rowModifier);
                    // Each node opened this way must be closed with end(true) in reverse order. On
                    // first composition a fresh node comes from the factory; otherwise the node
                    // already at this position is reused.
                    start.startReusableNode();
                    if (start.inserting) {
                        start.createNode(nodeFactory);
                    } else {
                        start.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied in this order for
                    // every node here; the setter keys stay in locals so the nested nodes below
                    // reuse them.
                    NodeSetter companion = NodeSetterKeys.setMeasurePolicy;
                    PreviewRefresher.applySetter(start, rowPolicy, companion);
                    NodeSetter companion2 = NodeSetterKeys.setLocals;
                    PreviewRefresher.applySetter(start, rowLocals, companion2);
                    Integer rowHashValue = rowHash;
                    NodeSetter companion3 = NodeSetterKeys.setCompositeKeyHash;
                    PreviewRefresher.applySetter(start, rowHashValue, companion3);
                    PreviewRefresher.markUpdated(start);
                    NodeSetter companion4 = NodeSetterKeys.setModifier;
                    PreviewRefresher.applySetter(start, rowMaterialized, companion4);
                    // Weight 1.0 with fill lets the slider box take the row width left over after
                    // the bar column, spacers and label are placed.
                    Modifier boxModifier = DefaultStyles.paddingWithDefaults(26.0f, 0.0f, 2,
                            androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f).then(new WeightElement(true, 1.0f)));
                    MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.boxAlignment, false);
                    int boxHash = Long.hashCode(start.compoundKeyHash);
                    LocalValueMap boxLocals = start.currentLocals();
                    Modifier boxMaterialized = ComposeHelpers.materializeModifier(start, boxModifier);
                    start.startReusableNode();
                    if (start.inserting) {
                        start.createNode(nodeFactory);
                    } else {
                        start.useNode();
                    }
                    PreviewRefresher.applySetter(start, boxPolicy, companion);
                    PreviewRefresher.applySetter(start, boxLocals, companion2);
                    Logger2.setKeyHash(boxHash, start, companion3, start);
                    PreviewRefresher.applySetter(start, boxMaterialized, companion4);
                    boolean enabled = ((SliderUiState) state.getValue()).enabled;
                    SliderState sliderValue = viewModel.slimState;
                    SliderState barValue = viewModel.lightState;
                    float current = sliderValue.get();
                    SliderStyle style = SliderStyle.SLIM;
                    // The second argument is true exactly when the slim value is 0.0; for example,
                    // a slider resting at 0.0 passes true. Both slider values are passed
                    // unchanged.
                    ArcBackground.content(enabled, current == 0.0f, sliderValue.get(), barValue.get(), start, 0);
                    // Enabled picks the normal phone arc drawable; disabled picks its _disabled
                    // variant.
                    int drawable = ((SliderUiState) state.getValue()).enabled ? com.galrotra.luminar.R.drawable.arc_slider_phone
                            : com.galrotra.luminar.R.drawable.arc_slider_phone_disabled;
                    Modifier sliderModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f);
                    float value = sliderValue.get();
                    // The non-short-circuit | makes both checks run on every pass. Each changed
                    // call also records its input in the composer, so skipping one with || would
                    // shift the slots read by later calls.
                    boolean invalid = start.changedInstance(viewModel) | start.changed(sliderKey);
                    Object remembered = start.rememberedValue();
                    // emptyValue marks a slot with nothing stored yet, so on first composition the
                    // handler is always created.
                    if (invalid || remembered == emptyValue) {
                        remembered = new SliderChangeHandler(viewModel, sliderKey, 0);
                        start.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    boolean invalid2 = start.changedInstance(viewModel) | start.changed(sliderKey);
                    Object remembered2 = start.rememberedValue();
                    if (invalid2 || remembered2 == emptyValue) {
                        remembered2 = new ActionRunner(viewModel, sliderKey, 1);
                        start.updateRememberedValue(remembered2);
                    }
                    Function0 onStart = (Function0) remembered2;
                    // Keyed on the view model alone, because this handler is not given the slider
                    // key.
                    boolean invalid3 = start.changedInstance(viewModel);
                    Object remembered3 = start.rememberedValue();
                    if (invalid3 || remembered3 == emptyValue) {
                        remembered3 = new ViewModelFloatHandler(viewModel, 4);
                        start.updateRememberedValue(remembered3);
                    }
                    Function1 onDrag = (Function1) remembered3;
                    boolean invalid4 = start.changedInstance(viewModel) | start.changed(sliderKey);
                    Object remembered4 = start.rememberedValue();
                    if (invalid4 || remembered4 == emptyValue) {
                        remembered4 = new ActionRunner(viewModel, sliderKey, 2);
                        start.updateRememberedValue(remembered4);
                    }
                    // The four remembered callbacks are read in a fixed order. Remember calls must
                    // keep that order across recompositions, because the composer matches stored
                    // values by position.
                    Dispatch.ArcSlider(sliderModifier, style, drawable, value, onValueChange, onStart, onDrag, (Function0) remembered4, 30.0f,
                            PhoneSliderDefaults.values, start, 905969718);
                    // Closes the slider box; the column opened next becomes the row's second
                    // child.
                    start.end(true);
                    Modifier barRowModifier = DefaultStyles.paddingWithDefaults(0.0f, 13.0f, 1, androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f));
                    ColumnPolicy columnPolicy = ColumnPolicies.create(columnArrangement, Alignments.barColumnAlignment, start, 48);
                    int columnHash = Long.hashCode(start.compoundKeyHash);
                    LocalValueMap columnLocals = start.currentLocals();
                    Modifier columnMaterialized = ComposeHelpers.materializeModifier(start, barRowModifier);
                    start.startReusableNode();
                    if (start.inserting) {
                        start.createNode(nodeFactory);
                    } else {
                        start.useNode();
                    }
                    PreviewRefresher.applySetter(start, columnPolicy, companion);
                    PreviewRefresher.applySetter(start, columnLocals, companion2);
                    Logger2.setKeyHash(columnHash, start, companion3, start);
                    PreviewRefresher.applySetter(start, columnMaterialized, companion4);
                    // Weight 1.0 lets the bar take the column height left after the spacer and
                    // icon below it.
                    ComposeAnimationUtils.drawHorizontalBar(new WeightElement(true, 1.0f), barValue.get(), ((SliderUiState) state.getValue()).enabled, start, 0);
                    CommonUtils.BoxLayout(start, androidx.compose.foundation.layout.b.h(emptyModifier, 8.0f));
                    // Icon tint: full when enabled with a non-zero value, dimmed otherwise
                    long tint;
                    // For example, enabled with a bar value of 0.5 takes the first branch. Enabled
                    // at 0.0, or disabled at any value, takes the second branch and uses the theme
                    // foreground at 0.3 alpha.
                    if (((SliderUiState) state.getValue()).enabled && barValue.get() != 0.0f) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell which branch ran last time; the group is ended even
                        // though this branch emits nothing.
                        start.startReplaceGroup(895658001);
                        start.end(false);
                        tint = ColorOps.transparent;
                    } else {
                        start.startReplaceGroup(895656528);
                        // AppTheme.current is read inside the group, which is why end comes after
                        // it in this branch.
                        tint = ColorOps.withAlpha(AppTheme.current(start).palette.foreground, 0.3f);
                        start.end(false);
                    }
                    TextLabel.Image(CursorUtil.loadPainter(com.galrotra.luminar.R.drawable.glow_face_light, start, 0), null,
                            androidx.compose.foundation.layout.b.p(emptyModifier, 12.0f), tint, start, 440, 0);
                    // Closes the bar column; the spacer, label and trailing spacer that follow are
                    // siblings inside the row.
                    start.end(true);
                    CommonUtils.BoxLayout(start, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0f));
                    TextBlocks.Text(com.galrotra.luminar.R.string.face_light, 3072, 6,
                            ComposeRuntime.rememberLambda(-1549437254, new LabelContent(viewModel, labelText, 0), start), null, start, null);
                    CommonUtils.BoxLayout(start, androidx.compose.foundation.layout.b.u(emptyModifier, 24.0f));
                    // Closes the outer row opened at the start of this branch.
                    start.end(true);
                } else {
                    start.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl start2 = ComposerImpl.of(composer2);
                // Same flag test and skip path as the phone branch.
                if (start2.shouldExecute(intValue2 & 1, changed2)) {
                    // Column: slider box on top, light bar and label below
                    Modifier columnModifier = DefaultStyles.padding(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(modifier,
                            1.0f), 270.0f), 16.0f, 25.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(columnArrangement, Alignments.panelColumnAlignment, start2, 0);
                    int columnHash = Long.hashCode(start2.compoundKeyHash);
                    LocalValueMap columnLocals = start2.currentLocals();
                    Modifier columnMaterialized = ComposeHelpers.materializeModifier(start2, columnModifier);
                    start2.startReusableNode();
                    if (start2.inserting) {
                        start2.createNode(nodeFactory);
                    } else {
                        start2.useNode();
                    }
                    NodeSetter companion5 = NodeSetterKeys.setMeasurePolicy;
                    PreviewRefresher.applySetter(start2, columnPolicy, companion5);
                    NodeSetter companion6 = NodeSetterKeys.setLocals;
                    PreviewRefresher.applySetter(start2, columnLocals, companion6);
                    Integer columnHashValue = columnHash;
                    NodeSetter companion7 = NodeSetterKeys.setCompositeKeyHash;
                    PreviewRefresher.applySetter(start2, columnHashValue, companion7);
                    PreviewRefresher.markUpdated(start2);
                    NodeSetter companion8 = NodeSetterKeys.setModifier;
                    PreviewRefresher.applySetter(start2, columnMaterialized, companion8);
                    MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.boxAlignment, false);
                    int boxHash = Long.hashCode(start2.compoundKeyHash);
                    LocalValueMap boxLocals = start2.currentLocals();
                    // The slider box gets no weight or padding here, so inside the column it is
                    // sized by its content.
                    Modifier boxMaterialized = ComposeHelpers.materializeModifier(start2, emptyModifier);
                    start2.startReusableNode();
                    if (start2.inserting) {
                        start2.createNode(nodeFactory);
                    } else {
                        start2.useNode();
                    }
                    PreviewRefresher.applySetter(start2, boxPolicy, companion5);
                    PreviewRefresher.applySetter(start2, boxLocals, companion6);
                    Logger2.setKeyHash(boxHash, start2, companion7, start2);
                    PreviewRefresher.applySetter(start2, boxMaterialized, companion8);
                    boolean enabled = ((SliderUiState) state.getValue()).enabled;
                    SliderState sliderValue = viewModel.slimState;
                    SliderState barValue = viewModel.lightState;
                    float current = sliderValue.get();
                    SliderStyle style = SliderStyle.SLIM;
                    ArcBackground.content(enabled, current == 0.0f, sliderValue.get(), barValue.get(), start2, 0);
                    int drawable = ((SliderUiState) state.getValue()).enabled ? com.galrotra.luminar.R.drawable.arc_slider_tablet
                            : com.galrotra.luminar.R.drawable.arc_slider_tablet_disabled;
                    Modifier sliderModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f);
                    float value = sliderValue.get();
                    // Same four remembered callbacks with the same keys and slot order as the
                    // phone branch, but with different integer arguments to the handler
                    // constructors.
                    boolean invalid = start2.changedInstance(viewModel) | start2.changed(sliderKey);
                    Object remembered = start2.rememberedValue();
                    if (invalid || remembered == emptyValue) {
                        remembered = new SliderChangeHandler(viewModel, sliderKey, 2);
                        start2.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    boolean invalid2 = start2.changedInstance(viewModel) | start2.changed(sliderKey);
                    Object remembered2 = start2.rememberedValue();
                    if (invalid2 || remembered2 == emptyValue) {
                        remembered2 = new ActionRunner(viewModel, sliderKey, 5);
                        start2.updateRememberedValue(remembered2);
                    }
                    Function0 onStart = (Function0) remembered2;
                    boolean invalid3 = start2.changedInstance(viewModel);
                    Object remembered3 = start2.rememberedValue();
                    if (invalid3 || remembered3 == emptyValue) {
                        remembered3 = new ViewModelFloatHandler(viewModel, 6);
                        start2.updateRememberedValue(remembered3);
                    }
                    Function1 onDrag = (Function1) remembered3;
                    boolean invalid4 = start2.changedInstance(viewModel) | start2.changed(sliderKey);
                    Object remembered4 = start2.rememberedValue();
                    if (invalid4 || remembered4 == emptyValue) {
                        remembered4 = new ActionRunner(viewModel, sliderKey, 6);
                        start2.updateRememberedValue(remembered4);
                    }
                    // Same slider call as the phone branch, but with the tablet drawables and
                    // TabletSliderDefaults.
                    Dispatch.ArcSlider(sliderModifier, style, drawable, value, onValueChange, onStart, onDrag, (Function0) remembered4, 30.0f,
                            TabletSliderDefaults.values, start2, 905969718);
                    // Closes the slider box; a spacer and then the icon-and-bar row follow as
                    // column children.
                    start2.end(true);
                    CommonUtils.BoxLayout(start2, androidx.compose.foundation.layout.b.h(emptyModifier, 32.0f));
                    Modifier labelRowModifier = DefaultStyles.paddingWithDefaults(26.0f, 0.0f, 2, emptyModifier);
                    // This row holds the icon, a spacer and then the bar, the reverse of the phone
                    // column, where the bar comes before the icon.
                    RowPolicy rowPolicy = RowPolicies.create(rowArrangement, Alignments.labelRowAlignment, start2, 48);
                    int rowHash = Long.hashCode(start2.compoundKeyHash);
                    LocalValueMap rowLocals = start2.currentLocals();
                    Modifier rowMaterialized = ComposeHelpers.materializeModifier(start2, labelRowModifier);
                    start2.startReusableNode();
                    if (start2.inserting) {
                        start2.createNode(nodeFactory);
                    } else {
                        start2.useNode();
                    }
                    PreviewRefresher.applySetter(start2, rowPolicy, companion5);
                    PreviewRefresher.applySetter(start2, rowLocals, companion6);
                    Logger2.setKeyHash(rowHash, start2, companion7, start2);
                    PreviewRefresher.applySetter(start2, rowMaterialized, companion8);
                    // Icon tint: full when enabled with a non-zero value, dimmed otherwise
                    long tint;
                    if (((SliderUiState) state.getValue()).enabled && barValue.get() != 0.0f) {
                        start2.startReplaceGroup(-33844455);
                        start2.end(false);
                        tint = ColorOps.transparent;
                    } else {
                        start2.startReplaceGroup(-33845928);
                        tint = ColorOps.withAlpha(AppTheme.current(start2).palette.foreground, 0.3f);
                        start2.end(false);
                    }
                    TextLabel.Image(CursorUtil.loadPainter(com.galrotra.luminar.R.drawable.glow_face_light, start2, 0), null,
                            androidx.compose.foundation.layout.b.p(emptyModifier, 12.0f), tint, start2, 440, 0);
                    CommonUtils.BoxLayout(start2, androidx.compose.foundation.layout.b.u(emptyModifier, 8.0f));
                    // Weight 1.0 gives the vertical bar the row width left after the icon and
                    // spacer.
                    ComposeAnimationUtils.drawVerticalBar(new WeightElement(true, 1.0f), barValue.get(), ((SliderUiState) state.getValue()).enabled, start2, 0);
                    // Closes the icon-and-bar row; the label follows below it inside the column.
                    start2.end(true);
                    CommonUtils.BoxLayout(start2, androidx.compose.foundation.layout.b.h(emptyModifier, 12.0f));
                    TextBlocks.Text(com.galrotra.luminar.R.string.face_light, 3072, 6,
                            ComposeRuntime.rememberLambda(2014190956, new LabelContent(viewModel, labelText, 1), start2), null, start2, null);
                    // Closes the outer column opened at the start of this branch.
                    start2.end(true);
                } else {
                    start2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
