/*
 * Composable body for one settings row, called with a boolean, the Composer and change flags. It
 * emits a row node arranged spaceBetween and centred vertically. When the boolean is true, the row
 * holds only a SelectButton(true), shown when isPro and isTrialExpired are both set. Otherwise it
 * lays out a loader overlay, an optional label, a pro toggle and a weighted spacer, then an
 * optional SelectButton(false). Last comes an inner row with a clickable cloud status item and
 * tooltips for spaces and settings. Every click handler is a DialogActionFunction or
 * ViewModelAction built on actions with its own integer code.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsRowContent implements Function3 {
    public final CloudSyncViewModel actions;
    public final boolean isPro;
    public final boolean isTrialExpired;
    public final ItemListModel labelProvider;
    public final Context context;
    public final boolean isSelected;
    public final State isChecked;
    public final SubscriptionStatus2 toggleState;
    public final boolean showSpaces;
    public final jl6 navigator;
    public final long sizeBytes;
    public final State summary;
    public final Modifier modifier;

    /**
     * Parameters map by position: z to isPro, z2 to isTrialExpired, z3 to isSelected and z4 to
     * showSpaces. sliderState goes to navigator, j to sizeBytes, and the two MutableStates to
     * isChecked and summary.
     */
    public SettingsRowContent(boolean z, boolean z2, CloudSyncViewModel cloudSyncViewModel, Modifier modifier, ItemListModel itemListModel, Context context, boolean z3, MutableState mutableBooleanState, SubscriptionStatus2 subscriptionStatus2, boolean z4, jl6 sliderState, long j, MutableState mutableBooleanState2) {
        this.isPro = z;
        this.isTrialExpired = z2;
        this.actions = cloudSyncViewModel;
        this.modifier = modifier;
        this.labelProvider = itemListModel;
        this.context = context;
        this.isSelected = z3;
        this.isChecked = mutableBooleanState;
        this.toggleState = subscriptionStatus2;
        this.showSpaces = z4;
        this.navigator = sliderState;
        this.sizeBytes = j;
        this.summary = mutableBooleanState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // When bits 1 and 2 of the flags are both clear, one of them is set from g(z): 4 when it
        // returns true, else 2.
        if ((i & 6) == 0) {
            i |= (ComposerImpl.of(composer)).g(z) ? 4 : 2;
        }
        // When U returns false, X is called and nothing is emitted.
        if (!(ComposerImpl.of(composer)).U(i & 1, (i & 19) != 18)) {
            (ComposerImpl.of(composer)).X();
            return Unit.INSTANCE;
        }
        Modifier rowModifier = androidx.compose.foundation.layout.b.f(Modifier.Companion, 1.0f);
        VerticalAlign alignment = Alignments.centerVertically;
        RowPolicy breakpointIndicatorPolicy = RowPolicies.create(Arrangements.spaceBetween, alignment, ComposerImpl.of(composer), 54);
        // The node's key hash, the value from l(), the measure policy and the materialised
        // modifier are applied through PreviewRefresher.set with NodeSetterKeys entries. The inner
        // row below reuses the same four setters.
        int hashCode = Long.hashCode((ComposerImpl.of(composer)).T);
        er6 juiceProgression = (ComposerImpl.of(composer)).l();
        Modifier modifier = ComposeHelpers.materializeModifier(ComposerImpl.of(composer), rowModifier);
        ComposeUiNode.k.getClass();
        (ComposerImpl.of(composer)).i0();
        // Field S chooses between k with ComposeUiNode.Constructor and r0; either way, this
        // happens before the setters run.
        if ((ComposerImpl.of(composer)).S) {
            (ComposerImpl.of(composer)).k(ComposeUiNode.Constructor);
        } else {
            (ComposerImpl.of(composer)).r0();
        }
        NodeSetter dimensionTokens = NodeSetterKeys.setMeasurePolicy;
        PreviewRefresher.set(ComposerImpl.of(composer), breakpointIndicatorPolicy, dimensionTokens);
        NodeSetter tokens = NodeSetterKeys.setCompositionLocals;
        PreviewRefresher.set(ComposerImpl.of(composer), juiceProgression, tokens);
        Integer styles = Integer.valueOf(hashCode);
        NodeSetter leafNodeId = NodeSetterKeys.setCompositeKeyHash;
        PreviewRefresher.set(ComposerImpl.of(composer), styles, leafNodeId);
        PreviewRefresher.refresh(ComposerImpl.of(composer));
        NodeSetter diagnostics = NodeSetterKeys.setModifier;
        PreviewRefresher.set(ComposerImpl.of(composer), modifier, diagnostics);
        // Despite their names, onCheckedChange holds isPro, checked holds isTrialExpired, iconTint
        // holds actions and hint holds EmptySlot.marker.
        boolean onCheckedChange = this.isPro;
        boolean checked = this.isTrialExpired;
        CloudSyncViewModel iconTint = this.actions;
        Object hint = EmptySlot.marker;
        // Every branch pairs its own e0 key with q(false), so the calls stay balanced whichever
        // path runs.
        if (z) {
            (ComposerImpl.of(composer)).e0(679576122);
            if (onCheckedChange && checked) {
                (ComposerImpl.of(composer)).e0(679649561);
                boolean invalidate = (ComposerImpl.of(composer)).h(iconTint);
                Object styleName = (ComposerImpl.of(composer)).P();
                // The handler is rebuilt and passed to o0 when h(actions) returns true or the slot
                // read by P() still holds EmptySlot.marker; otherwise the stored one is reused.
                // Each such site passes its own code, from 26 to 29.
                if (invalidate || styleName == hint) {
                    styleName = new DialogActionFunction((Object) iconTint, 26);
                    (ComposerImpl.of(composer)).o0(styleName);
                }
                LuminarUiUtils.SelectButton(true, (Function0) styleName, (Composer) composer, 6);
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(679875396);
                (ComposerImpl.of(composer)).q(false);
            }
            (ComposerImpl.of(composer)).q(false);
        } else {
            (ComposerImpl.of(composer)).e0(680081143);
            boolean tryAnchorName = (ComposerImpl.of(composer)).h(iconTint);
            Object structure = (ComposerImpl.of(composer)).P();
            if (tryAnchorName || structure == hint) {
                structure = new DialogActionFunction((Object) iconTint, 27);
                (ComposerImpl.of(composer)).o0(structure);
            }
            Function0 onCheckedChange2 = (Function0) structure;
            Modifier fontWeight = this.modifier;
            // fontWeight is this.modifier, which is also handed to both tooltip contents below.
            LuminarUiUtils.LoaderOverlay(0, (Composer) composer, fontWeight, onCheckedChange2);
            Modifier textAlign = EmptyModifier.INSTANCE;
            // The label is labelProvider's label resolved with context, drawn in the theme's text
            // colour and body typography; it appears only for isPro.
            if (onCheckedChange) {
                (ComposerImpl.of(composer)).e0(680160317);
                TextComposable.text(this.labelProvider.label.resolve(this.context), DefaultStyles.padding(16.0f, 0.0f, 2, textAlign), AppTheme.current(ComposerImpl.of(composer)).colors.text.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(ComposerImpl.of(composer)).typography.body, (Composer) composer, 48, 0, 131064);
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(680505316);
                (ComposerImpl.of(composer)).q(false);
            }
            boolean action = false;
            boolean launchSingleTop;
            // launchSingleTop is true exactly when isChecked holds true. In that branch, the
            // AccountSettingsLocal value is fetched via j and only its class is checked.
            if (((Boolean) this.isChecked.getValue()).booleanValue()) {
                (ComposerImpl.of(composer)).e0(1823071285);
                ((AccountSettings) (ComposerImpl.of(composer)).j(AccountSettingsLocal.local)).getClass();
                (ComposerImpl.of(composer)).q(false);
                launchSingleTop = true;
            } else {
                (ComposerImpl.of(composer)).e0(680636224);
                (ComposerImpl.of(composer)).q(false);
                launchSingleTop = action;
            }
            boolean clearTop = (ComposerImpl.of(composer)).h(iconTint);
            Object restoreState = (ComposerImpl.of(composer)).P();
            if (clearTop || restoreState == hint) {
                restoreState = new DialogActionFunction((Object) iconTint, 28);
                (ComposerImpl.of(composer)).o0(restoreState);
            }
            Function0 onProSwitchCheckedChange = (Function0) restoreState;
            boolean proCheckedChange = this.isSelected;
            // Receives the isChecked result, isSelected and the code-28 handler, in that order.
            ProToggle.render(launchSingleTop, proCheckedChange, onProSwitchCheckedChange, (Composer) composer, 6);
            float weight = 1.0f;
            // The weight must be positive and is capped at Float.MAX_VALUE; 1.0 passes both, so
            // the spacer gets weight 1.
            if (!(weight > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(ComposerImpl.of(composer), new WeightModifier(true, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
            // The second SelectButton, with false, appears only for isPro and isTrialExpired when
            // isSelected is false, so it never shows together with the selected background below.
            if (onCheckedChange && checked && !proCheckedChange) {
                (ComposerImpl.of(composer)).e0(680967960);
                boolean applyLayoutChecks = (ComposerImpl.of(composer)).h(iconTint);
                Object isVisible = (ComposerImpl.of(composer)).P();
                if (applyLayoutChecks || isVisible == hint) {
                    isVisible = new DialogActionFunction((Object) iconTint, 29);
                    (ComposerImpl.of(composer)).o0(isVisible);
                }
                LuminarUiUtils.SelectButton(false, (Function0) isVisible, (Composer) composer, 6);
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(681194756);
                (ComposerImpl.of(composer)).q(false);
            }
            Modifier columnModifier;
            // isSelected gives the inner row a background in the accent colour at alpha 0.1 with
            // rounded corners of 8, padded 12 via DefaultStyles.padding; otherwise the inner row
            // gets EmptyModifier.
            if (proCheckedChange) {
                (ComposerImpl.of(composer)).e0(681367581);
                columnModifier = DefaultStyles.padding(12.0f, 0.0f, 2, Backgrounds.applySolidBackground(textAlign, ColorOps.withAlpha(AppTheme.current(ComposerImpl.of(composer)).colors.accent, 0.1f), ShapeFactory.rounded(8.0f)));
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(681782516);
                (ComposerImpl.of(composer)).q(false);
                columnModifier = textAlign;
            }
            // The inner row uses start arrangement and top alignment, and its key hash goes
            // through Logger2.updateKeyHash.
            RowPolicy setLayout = RowPolicies.create(Arrangements.start, Alignments.top, ComposerImpl.of(composer), 0);
            int staticCompositionLocalId = Long.hashCode((ComposerImpl.of(composer)).T);
            er6 innerPadding = (ComposerImpl.of(composer)).l();
            Modifier deviceCapabilities = ComposeHelpers.materializeModifier(ComposerImpl.of(composer), columnModifier);
            (ComposerImpl.of(composer)).i0();
            if ((ComposerImpl.of(composer)).S) {
                (ComposerImpl.of(composer)).k(ComposeUiNode.Constructor);
            } else {
                (ComposerImpl.of(composer)).r0();
            }
            PreviewRefresher.set(ComposerImpl.of(composer), setLayout, dimensionTokens);
            PreviewRefresher.set(ComposerImpl.of(composer), innerPadding, tokens);
            Logger2.updateKeyHash(staticCompositionLocalId, ComposerImpl.of(composer), leafNodeId, ComposerImpl.of(composer));
            PreviewRefresher.set(ComposerImpl.of(composer), deviceCapabilities, diagnostics);
            Object dimensions = (ComposerImpl.of(composer)).P();
            // This StateLambda on navigator is stored without any h check, so it is built once per
            // slot and a later navigator does not replace it.
            if (dimensions == hint) {
                dimensions = new StateLambda(this.navigator, 2);
                (ComposerImpl.of(composer)).o0(dimensions);
            }
            // The callback modifier comes first and this.modifier after it. The clickable surface
            // then wraps both, using the default shape and the code-6 ViewModelAction.
            Modifier decorateXmlElement = LuminarUiUtils.withCallbackModifier(textAlign, (Function1) dimensions).then(this.modifier);
            CornerShape row = ShapeFactory.defaultShape;
            boolean obfuscateTokenId = (ComposerImpl.of(composer)).h(iconTint);
            Object success = (ComposerImpl.of(composer)).P();
            if (obfuscateTokenId || success == hint) {
                success = new ViewModelAction(iconTint, 6);
                (ComposerImpl.of(composer)).o0(success);
            }
            Modifier mandatory = CommonUtils2.createClickableSurface(decorateXmlElement, row, false, (Function0) success, (Composer) composer, 0, 6);
            // The status item receives toggleState and isSelected and sits inside the clickable
            // surface.
            LuminarUiUtils.CloudStatusTooltip(this.toggleState, mandatory, proCheckedChange, (Composer) composer, 0);
            boolean reportDescription = this.showSpaces;
            long j = this.sizeBytes;
            // The spaces tooltip and its 6-unit spacer show only with showSpaces. Both tooltip
            // contents receive this.modifier, actions and sizeBytes, and the settings one also
            // gets summary.
            if (reportDescription) {
                (ComposerImpl.of(composer)).e0(-56175432);
                Placement placement = Placement.BELOW;
                PreviewRefresher.tooltip(R.string.spaces, 3120, 1, ComposeRuntime.composableLambda(884592401, new SpacesTooltipContent(fontWeight, iconTint, j), (Composer) composer), placement, (Composer) composer, null);
                Spacers.spacer(ComposerImpl.of(composer), androidx.compose.foundation.layout.b.u(textAlign, 6.0f));
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(-55079892);
                (ComposerImpl.of(composer)).q(false);
            }
            Placement placement2 = Placement.BELOW;
            PreviewRefresher.tooltip(R.string.settings, 3120, 1, ComposeRuntime.composableLambda(-913897652, new SettingsTooltipContent(fontWeight, iconTint, j, this.summary), (Composer) composer), placement2, (Composer) composer, null);
            (ComposerImpl.of(composer)).q(true);
            // The q(true) above ends the inner row, and a 6-unit spacer follows it only for isPro.
            if (onCheckedChange) {
                (ComposerImpl.of(composer)).e0(685630360);
                Spacers.spacer(ComposerImpl.of(composer), androidx.compose.foundation.layout.b.u(textAlign, 6.0f));
                (ComposerImpl.of(composer)).q(false);
            } else {
                (ComposerImpl.of(composer)).e0(685703396);
                (ComposerImpl.of(composer)).q(false);
            }
            (ComposerImpl.of(composer)).q(false);
        }
        (ComposerImpl.of(composer)).q(true);
        // Both branches reach the q(true) above, which ends the outer row node.
        return Unit.INSTANCE;
    }
}
