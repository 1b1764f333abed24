package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class PreviewRefresher {
    private PreviewRefresher() {
    }

    /** The preset panel's list row (PresetListContentKt.PresetListContent); defaults is unused. */
    public static void ListContent(java.util.List items, androidx.compose.foundation.lazy.LazyListState listState,
            kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function1 onStatusShownChange,
            VerticalAlignData align, Boolean statusShown, String selectedName, java.util.List groups,
            Composer composer, int changed, int defaults) {
        PresetListContentKt.PresetListContent(items, listState, onItemClick, onStatusShownChange, align, statusShown,
                selectedName, groups, composer, 0);
    }

    /** The rating survey's ratings (FeedbackSurveySteps.RatingPicker); modifier may be null. */
    public static void PickerContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onRatingChosen,
            Composer composer, int changed) {
        FeedbackSurveySteps.RatingPicker(modifier, onRatingChosen, composer, 0);
    }

    /** An effect card's action button under its tooltip (EffectItemComposables); placement and modifier unused. */
    public static void tooltipBox(int tooltipRes, int changed, int defaults, Function2 content, Placement placement, Composer composer, Object modifier) {
        EffectItemNamesKt.tooltipBox(tooltipRes, content, composer);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    /** The mode panel's card (ModePanelNames' ModeCard): content on a surface of shape raised by elevation. */
    public static void card(CardStyles style, float elevation, int unused, Object modifier, ColorState shape, float border, boolean outlined,
            Function2 content, Composer composer, int changed, int defaults) {
        ModePanelNamesKt.ModeCard(elevation, shape, content, composer, 0);
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void update(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void Q(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setProperty(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setNodeProperty(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void applySetter(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commit(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void M(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcile(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void syncKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateCompositeKey(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markNodeReady(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcileNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPending(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markUpdated(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishNodeSetup(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitKey(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void endSetting(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finishNodeUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateNodeState(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void updateNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void finalizeNode(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyNodeUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void endLayout(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcileKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void markHashUpdated(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void refresh(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void commitUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPendingUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPendingUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Sets the composite key hash (ComposeUiNode's setter). */
    public static void updateCompositeKeyHash(Composer composer, int hash) {
        Updaters.set(composer, Integer.valueOf(hash), NodeSetter.KEY_HASH);
    }

    /**
     * content with a plain tooltip showing the text of textRes (see TooltipViews.tooltipOf), on the
     * placement side (a Placement; above when null). changed, defaults and the trailing argument
     * are the lowered call's flags and unused modifier.
     */
    public static void tooltip(int textRes, int changed, int defaults, Object content, Object placement, Composer composer,
            Object modifier) {
        TooltipViews.tooltipOf(textRes, (Placement) placement, (Function2<Composer, Integer, Unit>) content, composer, 0);
    }

    /** The tooltip of {@link #tooltip} under its short library name. */
    public static void m(int textRes, int changed, int defaults, Object content, Object placement, Composer composer,
            Object modifier) {
        tooltip(textRes, changed, defaults, content, placement, composer, modifier);
    }

    /** The nodes of a subspace modifier chain from its head towards its tail. */
    public static NodeSequence iterateHead(LayoutNode3 head) {
        return NodeSequence.fromHead(head);
    }

    /** The nodes of a subspace modifier chain from its tail towards its head. */
    public static NodeSequence iterateTail(LayoutNode3 tail) {
        return NodeSequence.fromTail(tail);
    }
}
