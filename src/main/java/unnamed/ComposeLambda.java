/*
 * Implements one three-argument composable callback whose branch is picked by kind. Kind 1 lays
 * out an overlay box holding an image, a scrolling column with a title and an uppercase action
 * text, and a close icon, with both clicks wrapping onAction; kind 0 renders a panel only for one
 * load state; any other kind builds a scrollable modifier for a host. Kinds 0 and 1 read a changed
 * mask from the third argument, may skip, and return Unit; the default kind ignores the third
 * argument and returns a Modifier. Each group started inside a branch is ended before it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.galrotra.luminar.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeLambda implements Function3 {
    /**
     * Branch selector for invoke: 1 and 0 have their own cases, and every other value falls to the
     * default scroll branch.
     */
    public final int kind;
    /**
     * Kind 1 uses it for the image padding, the spacer after the first one and the title's line
     * limit, kind 0 forwards it to PanelContent.render, and the default kind needs it true for
     * scrolling to be enabled.
     */
    public final boolean param;
    /**
     * Typed by kind: Function1 with ThemeColors for kind 1, PanelViewModel with Modifier for kind
     * 0, ScrollableHost with InteractionHolder otherwise; a wrong pairing fails with
     * ClassCastException when invoke casts them.
     */
    public final Object param0;
    public final Object param1;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        int changedFlag = 4;
        // nextSlot returns this object for a slot not yet written, so an identity check against it
        // detects first composition and triggers creating and storing a value.
        Object empty = SlotSentinels.EMPTY;
        boolean param = this.param;
        Object param1 = this.param1;
        Object param0 = this.param0;
        boolean scrollEnabled = true;
        switch (kind) {
            // Kind 1: p1 is the visibility flag, and palette supplies the title colour and the
            // action's contrast and main colours.
            case 1 -> {
                Function1 onAction = (Function1) param0;
                ThemeColors palette = (ThemeColors) param1;
                boolean visible = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When the bits in mask 6 are zero the caller did not know whether visible
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is OR'ed in.
                if ((changed & 6) == 0) {
                    changed |= !(ComposerImpl.of(composer)).changedBoolean(visible) ? 2 : changedFlag;
                }
                // mayRun is false only when changed & 19 equals 18, meaning flag 2 (unchanged) and
                // flag 16 are set and flag 1 is clear; changed 18 gives mayRun false, while
                // changed 20 gives 20 & 19 = 16 and mayRun true.
                boolean mayRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl slots = ComposerImpl.of(composer);
                // When shouldExecute declines, skipToGroupEnd keeps this group's earlier output
                // instead of emitting the overlay again.
                if (slots.shouldExecute(forceFlag, mayRun)) {
                    if (visible) {
                        slots.startReplaceGroup(-1719883291);
                        FillElement fillMax = androidx.compose.foundation.layout.b.c;
                        Modifier backdrop = Backgrounds.background(
                                Interactions.consumeClicks(fillMax, null, null, false, null, null, 0.0F, slots, 27648, 499),
                                ThemeColors.overlay60, Shapes.rounded(10.0F));
                        LayoutPolicy boxPolicy = BoxLayouts.policy(Alignments.topCenter, false);
                        // Long.hashCode folds the 64-bit compound key into the int that is stored
                        // on the node through setKeyHash.
                        int keyHash = Long.hashCode(slots.compoundKeyHash);
                        LocalValueMap locals = slots.currentLocals();
                        Modifier boxModifier = ModifierMaterializer.materialize(slots, backdrop);
                        slots.startNode();
                        boolean inserting = slots.inserting;
                        NodeFactory factory = ComposeUiNode.Constructor;
                        // On the first pass the composer is inserting and a new node is made from
                        // the factory; on later passes the existing node is reused and only the
                        // setters below update it.
                        if (inserting) {
                            slots.createNode(factory);
                        } else {
                            slots.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setPolicy;
                        NodeUpdater.set(slots, boxPolicy, setPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.set(slots, locals, setLocals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(slots, boxedKeyHash, setKeyHash);
                        NodeUpdater.commitKeyHash(slots);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(slots, boxModifier, setModifier);
                        androidx.compose.ui.graphics.painter.Painter flashlight = Painters.resource(R.drawable.relight_deprecation_flashlight, slots, 0);
                        BoxAlignment imageAlignment = Alignments.topEnd;
                        BoxAlignment endAlignment = Alignments.centerEnd;
                        BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The image is aligned to the box's end, with an extra 4 of padding only
                        // when param is true.
                        ImageComposables.image(flashlight, null,
                                Paddings.paddingEach(boxScope.align(base, endAlignment), 0.0F, param ? 4.0F : 0.0F, 0.0F, 0.0F, 13),
                                imageAlignment, ContentScales.fit, 0.0F, null, slots, 27704, 96);
                        Modifier columnModifier = Paddings.paddingEach(
                                Scrolling.verticalScroll(boxScope.align(base, endAlignment).then(fillMax), Scrolling.rememberScrollState(slots), false, 14),
                                12.0F, 12.0F, 12.0F, 0.0F, 8);
                        HorizontalAlignment horizontal = Alignments.centerHorizontally;
                        ColumnPolicy columnPolicy = Columns.policy(Arrangements.top, horizontal, slots, 48);
                        int columnKeyHash = Long.hashCode(slots.compoundKeyHash);
                        LocalValueMap columnLocals = slots.currentLocals();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(slots, columnModifier);
                        slots.startNode();
                        if (slots.inserting) {
                            slots.createNode(factory);
                        } else {
                            slots.useNode();
                        }
                        NodeUpdater.set(slots, columnPolicy, setPolicy);
                        NodeUpdater.set(slots, columnLocals, setLocals);
                        KeyHashUpdater.update(columnKeyHash, slots, setKeyHash, slots);
                        NodeUpdater.set(slots, columnMaterialized, setModifier);
                        Spacers.spacer(slots, androidx.compose.foundation.layout.b.h(base, 24.0F));
                        ColumnScope columnScope = ColumnScopeHolder.INSTANCE;
                        // When param is true a spacer built from a fixed 12 is emitted; otherwise
                        // a spacer with weight 1 shares the column's free space with the weighted
                        // spacer after the inner column.
                        if (param) {
                            slots.startReplaceGroup(696607683);
                            Spacers.spacer(slots, androidx.compose.foundation.layout.b.h(base, 12.0F));
                            slots.endGroup(false);
                        } else {
                            slots.startReplaceGroup(696701830);
                            Spacers.spacer(slots, columnScope.weight(base, 1.0F, true));
                            slots.endGroup(false);
                        }
                        Modifier innerModifier = Paddings.paddingSymmetric(4.0F, 0.0F, 2, androidx.compose.foundation.layout.b.f(base, 1.0F));
                        ColumnPolicy innerPolicy = Columns.policy(new SpacedArrangement(4.0F, false, new AlignmentLambda(15)), horizontal, slots, 54);
                        int innerKeyHash = Long.hashCode(slots.compoundKeyHash);
                        LocalValueMap innerLocals = slots.currentLocals();
                        Modifier innerMaterialized = ModifierMaterializer.materialize(slots, innerModifier);
                        slots.startNode();
                        if (slots.inserting) {
                            slots.createNode(factory);
                        } else {
                            slots.useNode();
                        }
                        NodeUpdater.set(slots, innerPolicy, setPolicy);
                        NodeUpdater.set(slots, innerLocals, setLocals);
                        KeyHashUpdater.update(innerKeyHash, slots, setKeyHash, slots);
                        NodeUpdater.set(slots, innerMaterialized, setModifier);
                        String title = DialogContent.loadString(slots, R.string.relight_deprecated_title);
                        androidx.compose.ui.text.TextStyle titleStyle = AppTheme.current(slots).typography.title;
                        long titleColor = palette.text.main;
                        // A true param caps the title at two lines; otherwise Integer.MAX_VALUE
                        // leaves it unlimited.
                        int maxLines = param ? 2 : Integer.MAX_VALUE;
                        TextComposables.text(title, null, titleColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 2, false, maxLines, 0,
                                null, titleStyle, slots, 0, 384, 109562);
                        // Locale.ROOT upper-cases the label the same way under every device
                        // locale, avoiding locale-specific rules such as the Turkish dotted i.
                        String actionText = DialogContent.loadString(slots, R.string.use_light_depth_action).toUpperCase(Locale.ROOT);
                        androidx.compose.ui.text.TextStyle actionStyle = AppTheme.current(slots).typography.label;
                        ColorGroup actionColors = palette.action;
                        long actionColor = actionColors.contrast;
                        CornerShape actionShape = Shapes.rounded(4.0F);
                        // The click lambda is kept in a slot and rebuilt only when onAction
                        // differs from the last composition or the slot is still empty, so the
                        // same instance reaches clickable across recompositions.
                        boolean actionChanged = slots.changedObject(onAction);
                        Object actionClick = slots.nextSlot();
                        if (actionChanged || actionClick == empty) {
                            actionClick = new CallbackLambda(onAction, 13);
                            slots.updateSlot(actionClick);
                        }
                        TextComposables.text(actionText,
                                Paddings.paddingAxes(Interactions.clickable(base, actionShape, false, (Function0) actionClick, slots, 6, 2), 8.0F, 4.0F),
                                actionColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, actionStyle, slots, 0, 0,
                                130040);
                        // endGroup(true) closes the inner column node here and the outer column on
                        // the next call, matching the startNode calls in reverse order.
                        slots.endGroup(true);
                        Spacers.spacer(slots, columnScope.weight(base, 1.0F, true));
                        slots.endGroup(true);
                        Modifier closeBase = androidx.compose.foundation.layout.b.p(boxScope.align(base, Alignments.centerStart), 48.0F);
                        CornerShape circle = Shapes.circle;
                        boolean closeChanged = slots.changedObject(onAction);
                        Object closeClick = slots.nextSlot();
                        if (closeChanged || closeClick == empty) {
                            closeClick = new CallbackLambda(onAction, 14);
                            slots.updateSlot(closeClick);
                        }
                        Modifier closeModifier = Interactions.clickable(closeBase, circle, false, (Function0) closeClick, slots, 0, 6);
                        LayoutPolicy closePolicy = BoxLayouts.policy(endAlignment, false);
                        int closeKeyHash = Long.hashCode(slots.compoundKeyHash);
                        LocalValueMap closeLocals = slots.currentLocals();
                        Modifier closeMaterialized = ModifierMaterializer.materialize(slots, closeModifier);
                        slots.startNode();
                        if (slots.inserting) {
                            slots.createNode(factory);
                        } else {
                            slots.useNode();
                        }
                        NodeUpdater.set(slots, closePolicy, setPolicy);
                        NodeUpdater.set(slots, closeLocals, setLocals);
                        KeyHashUpdater.update(closeKeyHash, slots, setKeyHash, slots);
                        NodeUpdater.set(slots, closeMaterialized, setModifier);
                        Modifier iconModifier = androidx.compose.foundation.layout.b.p(base, 14.0F);
                        IconComposables.icon(VectorResources.load(R.drawable.close_icon, slots, 6), null, iconModifier, actionColors.main, slots, 432, 0);
                        // These close the close-button box, then the outer box, and finally the
                        // replace group opened for the visible branch.
                        slots.endGroup(true);
                        slots.endGroup(true);
                        slots.endGroup(false);
                    } else {
                        // The hidden case still opens and closes a group, under a different key,
                        // so switching visibility replaces the earlier content.
                        slots.startReplaceGroup(-1715762523);
                        slots.endGroup(false);
                    }
                } else {
                    slots.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0 -> {
                PanelViewModel model = (PanelViewModel) param0;
                Modifier modifier = (Modifier) param1;
                LoadState2 state = (LoadState2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                int missing = -1;
                if ((changed & 6) == 0) {
                    // A null state maps to ordinal -1, so a transition to or from null is still
                    // detected as a change.
                    int ordinal = state == null ? -1 : state.ordinal();
                    changed |= !(ComposerImpl.of(composer)).changedInt(ordinal) ? 2 : changedFlag;
                }
                boolean mayRun = (changed & 0x13) != 18;
                ComposerImpl slots = ComposerImpl.of(composer);
                if (slots.shouldExecute(changed & 1, mayRun)) {
                    // The switch map turns the ordinal into a case number; only case 1 renders the
                    // panel, and null uses -1 so it falls to the empty group.
                    if ((state != null ? LoadStateSwitch.$SwitchMap$unnamed$LoadState2[state.ordinal()] : missing) == 1) {
                        slots.startReplaceGroup(57898633);
                        // Reading getValue here ties this group to the model's state stream, so
                        // new emissions collected while the lifecycle allows recompose it; the
                        // three nulls with mask 7 leave owner, minimum state and context at the
                        // library defaults.
                        LightState lightState = (LightState) FlowExtKt.collectAsStateWithLifecycle(model.stateHolder.stream(),
                                (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) slots, 0, 7).getValue();
                        PanelContent.render(this.param, lightState, modifier, model, slots, 4096);
                        slots.endGroup(false);
                    } else {
                        slots.startReplaceGroup(58272245);
                        slots.endGroup(false);
                    }
                } else {
                    slots.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default -> {
                // Default branch covers every kind other than 0 and 1 and reads the host's
                // orientation state on each call.
                ScrollableHost host = (ScrollableHost) param0;
                androidx.compose.runtime.State orientation = host.orientationState;
                InteractionHolder interactions = (InteractionHolder) param1;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ComposerImpl slots = ComposerImpl.of(composer);
                slots.startReplaceGroup(-2137546592);
                // rtl is 1 only for a right-to-left layout direction read from the composition
                // locals.
                int rtl = slots.consume(UiLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
                // reverse is false only for a horizontal orientation in a right-to-left layout:
                // Horizontal with Ltr gives true, Horizontal with Rtl gives false, and Vertical
                // gives true either way.
                boolean reverse = (Orientation) orientation.getValue() == Orientation.Vertical || rtl == 0;
                boolean hostChanged = slots.changedObject(host);
                Object handler = slots.nextSlot();
                // The handler wrapping host is rebuilt only when host changes or on first
                // composition.
                if (hostChanged || handler == empty) {
                    handler = new HostLambda(host, 1);
                    slots.updateSlot(handler);
                }
                UpdatedState updated = StateHelpers.rememberUpdated((Function1) handler, slots);
                Object targetSlot = slots.nextSlot();
                // The scroll target is created once, on first composition, and holds the
                // updated-state holder rather than the handler itself, so later handler changes do
                // not recreate it.
                if (targetSlot == empty) {
                    StateLambda lambda = new StateLambda(updated, 26);
                    DefaultScrollTarget created = new DefaultScrollTarget(lambda);
                    slots.updateSlot(created);
                    targetSlot = created;
                }
                ScrollTarget target = (ScrollTarget) targetSlot;
                // The adapter is rebuilt when either the target or the host differs from the
                // previous composition; the non-short-circuit | makes both changedObject
                // comparisons always run and record their values.
                boolean changed = slots.changedObject(target) | slots.changedObject(host);
                Object adapter = slots.nextSlot();
                if (changed || adapter == empty) {
                    adapter = new HostScrollAdapter(target, host);
                    slots.updateSlot(adapter);
                }
                // Scrolling is enabled only when param is true and host.progress is nonzero: param
                // true with progress 0.5 enables it, while progress 0 or param false disables it.
                Modifier result = ScrollModifiers.scrollable((HostScrollAdapter) adapter, (Orientation) orientation.getValue(),
                        !param || host.progress.floatValue() == 0.0F ? false : scrollEnabled, reverse, interactions);
                // Closes the replace group before returning the modifier; this branch has no skip
                // check, so it runs on every call.
                slots.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Builds the kind 1 overlay callback from the param flag, onAction and the palette.
     */
    public ComposeLambda(boolean param, Function1 param0, ThemeColors param1) {
        this.kind = 1;
        this.param = param;
        this.param0 = param0;
        this.param1 = param1;
    }

    /**
     * General constructor; the caller must pair kind with param0 and param1 of the types invoke
     * casts them to for that kind.
     */
    public ComposeLambda(int kind, Object param0, Object param1, boolean param) {
        this.kind = kind;
        this.param0 = param0;
        this.param = param;
        this.param1 = param1;
    }
}
