package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class SkinRetouchContent implements Function2 {
    public final int variant;
    public final SkinEffectViewModel viewModel;
    public final String smoothnessLabel;
    public final State uiState;
    public final String primaryToggleText;
    public final String secondaryToggleText;
    public final String shineLabel;

    public SkinRetouchContent(
            SkinEffectViewModel viewModel, String smoothnessLabel,
            State uiState, String primaryToggleText, String secondaryToggleText, String shineLabel) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.smoothnessLabel = smoothnessLabel;
        this.uiState = uiState;
        this.primaryToggleText = primaryToggleText;
        this.secondaryToggleText = secondaryToggleText;
        this.shineLabel = shineLabel;
    }

    public SkinRetouchContent(
            SkinEffectViewModel viewModel, State uiState,
            String smoothnessLabel, String primaryToggleText, String secondaryToggleText, String shineLabel) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.smoothnessLabel = smoothnessLabel;
        this.primaryToggleText = primaryToggleText;
        this.secondaryToggleText = secondaryToggleText;
        this.shineLabel = shineLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ColumnArrangement columnArrangement = Arrangements.COLUMN_VERTICAL;
        ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
        RowArrangement rowArrangement = Arrangements.ROW_HORIZONTAL;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        String shineLabel = this.shineLabel;
        String secondaryToggleText = this.secondaryToggleText;
        String primaryToggleText = this.primaryToggleText;
        State uiState = this.uiState;
        String smoothnessLabel = this.smoothnessLabel;
        SkinEffectViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl slots = ComposerImpl.of(composer);
                if (slots.shouldExecute(intValue & 1, shouldCompose)) {
                    Modifier rowPadding = DefaultStyles.paddingDefault(0.0F, 10.0F, 1, androidx.compose.foundation.layout.b.c);
                    ComposableFactory rowPolicy = MeasurePolicies.rowMeasurePolicy(rowArrangement, Alignments.CENTER_VERTICALLY, slots, 48);
                    int rowKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface rowLocals = slots.currentLocals();
                    Modifier rowModifier = ModifierComposer.materialize(slots, rowPadding);
                    NodeFactory.COMPANION.getClass();
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    PreviewRefresher.set(slots, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    PreviewRefresher.set(slots, rowLocals, setLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    PreviewRefresher.set(slots, rowKeyHashValue, setKeyHash);
                    PreviewRefresher.commitKeyHash(slots);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    PreviewRefresher.set(slots, rowModifier, setModifier);
                    RowWeightScope rowWeightScope = RowWeightScope.INSTANCE;
                    CommonUtils.spacer(slots, rowWeightScope.weight(1.0F, emptyModifier, true));
                    TextStyle textStyle = AppTheme.theme(slots).typography.labelStyle;
                    SliderState amountState = viewModel.getAmountState();
                    SliderState shineState = viewModel.getShineState();
                    long color;
                    if (amountState.floatValue() != 0.0F && ((EditorUiState) uiState.getValue()).active) {
                        color = 4293388263L;
                    } else {
                        color = 1895825407L;
                    }
                    TextComposable.text("", null, AppUtils.color(color), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, slots, 6, 0, 131066);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0F));
                    AdjustmentType adjustmentType = AdjustmentType.AMOUNT;
                    LabelPosition placement = LabelPosition.ABOVE;
                    LabelAnchor.labeledContent(com.galrotra.luminar.R.string.smoothness_amount, 3456, 2,
                            ComposeRuntime.composableLambda(1493587197, new SkinSliderLabel(viewModel, smoothnessLabel, 0), slots), placement, slots, null);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0F));
                    ModifierComposer.levelBar(DefaultStyles.paddingDefault(0.0F, 15.0F, 1, emptyModifier), amountState.floatValue(), ((EditorUiState) uiState.getValue()).active, slots, 6);
                    CommonUtils.spacer(slots, rowWeightScope.weight(1.0F, emptyModifier, true));
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.CENTER_HORIZONTALLY, slots, 0);
                    int columnKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface columnLocals = slots.currentLocals();
                    Modifier columnModifier = ModifierComposer.materialize(slots, emptyModifier);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, columnPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, columnLocals, setLocals);
                    KeyHashUpdater.update(columnKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, columnModifier, setModifier);
                    Modifier boxSize = androidx.compose.foundation.layout.b.h(emptyModifier, 66.0F);
                    MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.CENTER, false);
                    int boxKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface boxLocals = slots.currentLocals();
                    Modifier boxModifier = ModifierComposer.materialize(slots, boxSize);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, boxPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, boxLocals, setLocals);
                    KeyHashUpdater.update(boxKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, boxModifier, setModifier);
                    ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.head, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                    if (!viewModel.isDefectRemovalOn()) {
                        slots.startReplaceGroup(1003229829);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.defects, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                    } else {
                        slots.startReplaceGroup(1035397835);
                    }
                    slots.endGroup(false);
                    if (viewModel.isActive() && ((EditorUiState) uiState.getValue()).active) {
                        slots.startReplaceGroup(1035486867);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.head_active, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.amount_active, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - amountState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                        if (!viewModel.isDefectRemovalOn()) {
                            slots.startReplaceGroup(1003246346);
                            ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.defects_active, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                            slots.endGroup(false);
                        } else {
                            slots.startReplaceGroup(1036006923);
                            slots.endGroup(false);
                        }
                        slots.endGroup(false);
                    } else {
                        slots.startReplaceGroup(1036047254);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.amount, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - amountState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                        slots.endGroup(false);
                    }
                    ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.shine, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - shineState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                    slots.endGroup(true);
                    CommonUtils.spacer(slots, new MeasureSpacer(true, 1.0F));
                    boolean defectRemovalOn = viewModel.isDefectRemovalOn();
                    boolean changed = slots.changedInstance(viewModel) | slots.changed(primaryToggleText) | slots.changed(secondaryToggleText);
                    Object onToggle = slots.rememberedValue();
                    if (changed || onToggle == SlotSentinels.EMPTY) {
                        onToggle = new SkinToggleHandler(viewModel, primaryToggleText, secondaryToggleText, 0);
                        slots.updateRememberedValue(onToggle);
                    }
                    DefaultStyles.toggle(defectRemovalOn, (Function1) onToggle, ((EditorUiState) uiState.getValue()).active, slots, 0);
                    slots.endGroup(true);
                    CommonUtils.spacer(slots, rowWeightScope.weight(1.0F, emptyModifier, true));
                    ModifierComposer.levelBar(DefaultStyles.paddingDefault(0.0F, 15.0F, 1, emptyModifier), shineState.floatValue(), ((EditorUiState) uiState.getValue()).active, slots, 6);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0F));
                    LabelAnchor.labeledContent(com.galrotra.luminar.R.string.shine_removal, 3456, 2,
                            ComposeRuntime.composableLambda(-52108684, new SkinSliderLabel(viewModel, shineLabel, 1), slots), placement, slots, null);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0F));
                    TextStyle shineTextStyle = AppTheme.theme(slots).typography.labelStyle;
                    TextComposable.text("", null, AppUtils.color(shineState.floatValue() == 0.0F || !((EditorUiState) uiState.getValue()).active ? 1895825407L : 4293388263L),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, shineTextStyle, slots, 6, 0, 131066);
                    CommonUtils.spacer(slots, rowWeightScope.weight(1.0F, emptyModifier, true));
                    slots.endGroup(true);
                } else {
                    slots.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl slots = ComposerImpl.of(composer);
                if (slots.shouldExecute(changedBit, shouldCompose)) {
                    Modifier rowPadding = DefaultStyles.padding(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(emptyModifier,
                            1.0F), 230.0F), 22.0F, 45.0F);
                    ComposableFactory rowPolicy = MeasurePolicies.rowMeasurePolicy(rowArrangement, Alignments.TOP, slots, 0);
                    int rowKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface rowLocals = slots.currentLocals();
                    Modifier rowModifier = ModifierComposer.materialize(slots, rowPadding);
                    NodeFactory.COMPANION.getClass();
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    PreviewRefresher.set(slots, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    PreviewRefresher.set(slots, rowLocals, setLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    PreviewRefresher.set(slots, rowKeyHashValue, setKeyHash);
                    PreviewRefresher.commitKeyHash(slots);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    PreviewRefresher.set(slots, rowModifier, setModifier);
                    AdjustmentType adjustmentType = AdjustmentType.AMOUNT;
                    LabelPosition placement = LabelPosition.ABOVE;
                    LabelAnchor.labeledContent(com.galrotra.luminar.R.string.smoothness_amount, 3456, 2,
                            ComposeRuntime.composableLambda(1465213053, new SkinSliderLabel(viewModel, smoothnessLabel, 2), slots), placement, slots, null);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 8.0F));
                    Modifier amountColumnPadding = DefaultStyles.paddingDefault(0.0F, 10.0F, 1, androidx.compose.foundation.layout.b.u(emptyModifier, 20.0F));
                    AlignValue horizontalAlignment = Alignments.HORIZONTAL_BIAS;
                    ColumnPolicy amountColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalAlignment, slots, 48);
                    int amountColumnKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface amountColumnLocals = slots.currentLocals();
                    Modifier amountColumnModifier = ModifierComposer.materialize(slots, amountColumnPadding);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, amountColumnPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, amountColumnLocals, setLocals);
                    KeyHashUpdater.update(amountColumnKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, amountColumnModifier, setModifier);
                    DefaultColumnScope columnScope = DefaultColumnScope.INSTANCE;
                    Modifier amountBarModifier = columnScope.weight(emptyModifier, 1.0F, true);
                    SliderState amountState = viewModel.getAmountState();
                    SliderState shineState = viewModel.getShineState();
                    ModifierComposer.levelBar(amountBarModifier, amountState.floatValue(), ((EditorUiState) uiState.getValue()).active, slots, 0);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.h(emptyModifier, 4.0F));
                    TextStyle amountTextStyle = AppTheme.theme(slots).typography.labelStyle;
                    TextComposable.text("", null, AppUtils.color(amountState.floatValue() == 0.0F || !((EditorUiState) uiState.getValue()).active ? 1895825407L : 4293388263L),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountTextStyle, slots, 6, 0, 131066);
                    slots.endGroup(true);
                    MeasureSpacer middleSpacer = new MeasureSpacer(true, 1.0F);
                    ColumnPolicy middleColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalAlignment, slots, 48);
                    int middleColumnKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface middleColumnLocals = slots.currentLocals();
                    Modifier middleColumnModifier = ModifierComposer.materialize(slots, middleSpacer);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, middleColumnPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, middleColumnLocals, setLocals);
                    KeyHashUpdater.update(middleColumnKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, middleColumnModifier, setModifier);
                    Modifier boxSize = columnScope.weight(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F), 1.0F, true);
                    MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.CENTER, false);
                    int boxKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface boxLocals = slots.currentLocals();
                    Modifier boxModifier = ModifierComposer.materialize(slots, boxSize);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, boxPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, boxLocals, setLocals);
                    KeyHashUpdater.update(boxKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, boxModifier, setModifier);
                    ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.head, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                    if (!viewModel.isDefectRemovalOn()) {
                        slots.startReplaceGroup(-2027469638);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.defects, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                    } else {
                        slots.startReplaceGroup(1572994870);
                    }
                    slots.endGroup(false);
                    if (viewModel.isActive() && ((EditorUiState) uiState.getValue()).active) {
                        slots.startReplaceGroup(1573083902);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.head_active, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.amount_active, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - amountState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                        if (!viewModel.isDefectRemovalOn()) {
                            slots.startReplaceGroup(-2027453121);
                            ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.defects_active, slots, 0), "", null, null, null, 0.0F, null, slots, 56, 124);
                            slots.endGroup(false);
                        } else {
                            slots.startReplaceGroup(1573603958);
                            slots.endGroup(false);
                        }
                        slots.endGroup(false);
                    } else {
                        slots.startReplaceGroup(1573644289);
                        ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.amount, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - amountState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                        slots.endGroup(false);
                    }
                    ButtonContent.image(PainterResources.load(com.galrotra.luminar.R.drawable.shine, slots, 0), "", AnimationSpecs.alpha(emptyModifier, 1.0F - shineState.floatValue()), null, null, 0.0F, null, slots, 56, 120);
                    slots.endGroup(true);
                    boolean defectRemovalOn = viewModel.isDefectRemovalOn();
                    boolean changed = slots.changedInstance(viewModel) | slots.changed(primaryToggleText) | slots.changed(secondaryToggleText);
                    Object onToggle = slots.rememberedValue();
                    if (changed || onToggle == SlotSentinels.EMPTY) {
                        onToggle = new SkinToggleHandler(viewModel, primaryToggleText, secondaryToggleText, 1);
                        slots.updateRememberedValue(onToggle);
                    }
                    DefaultStyles.toggle(defectRemovalOn, (Function1) onToggle, ((EditorUiState) uiState.getValue()).active, slots, 0);
                    slots.endGroup(true);
                    Modifier shineColumnPadding = DefaultStyles.paddingDefault(0.0F, 10.0F, 1, androidx.compose.foundation.layout.b.u(emptyModifier, 20.0F));
                    ColumnPolicy shineColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalAlignment, slots, 48);
                    int shineColumnKeyHash = Long.hashCode(slots.compositeKeyHash);
                    CompositeInterface shineColumnLocals = slots.currentLocals();
                    Modifier shineColumnModifier = ModifierComposer.materialize(slots, shineColumnPadding);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    PreviewRefresher.set(slots, shineColumnPolicy, setMeasurePolicy);
                    PreviewRefresher.set(slots, shineColumnLocals, setLocals);
                    KeyHashUpdater.update(shineColumnKeyHash, slots, setKeyHash, slots);
                    PreviewRefresher.set(slots, shineColumnModifier, setModifier);
                    ModifierComposer.levelBar(columnScope.weight(emptyModifier, 1.0F, true), shineState.floatValue(), ((EditorUiState) uiState.getValue()).active, slots, 0);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.h(emptyModifier, 4.0F));
                    TextStyle shineTextStyle = AppTheme.theme(slots).typography.labelStyle;
                    TextComposable.text("", null, AppUtils.color(shineState.floatValue() == 0.0F || !((EditorUiState) uiState.getValue()).active ? 1895825407L : 4293388263L),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, shineTextStyle, slots, 6, 0, 131066);
                    slots.endGroup(true);
                    CommonUtils.spacer(slots, androidx.compose.foundation.layout.b.u(emptyModifier, 8.0F));
                    LabelAnchor.labeledContent(com.galrotra.luminar.R.string.shine_removal, 3456, 2,
                            ComposeRuntime.composableLambda(-16397402, new SkinSliderLabel(viewModel, shineLabel, 3), slots), placement, slots, null);
                    slots.endGroup(true);
                } else {
                    slots.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
