/*
 * Draws a rounded row of three equal-width cells: a settings card, an image cell and a details
 * card, all sharing one SliderViewModel. When the caller's default bit is not honoured, the view
 * model is looked up or created through the current ViewModelStoreOwner. A state slot remembered
 * on first composition is read by both cards, and each card gets its own remembered setter for
 * that slot. The enabled flag collected from the view model picks the middle cell's icon and
 * background color.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

public abstract class LinesPhoneSection {

    /**
     * Bit 0 of i is the only caller bit tested here; the 16 OR-ed in below does not depend on the
     * caller.
     */
    public static final void content(Modifier modifier, SliderViewModel sliderViewModel, Composer composer, int i) {
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.startRestartGroup(1090964882);
        // Because bit 4 is always set, i2 & 17 is 16 or 17, so the second argument is true only
        // when bit 0 of i is set. For i = 0, i2 = 16 and the test is false; for i = 1, i2 = 17 and
        // it is true.
        int i2 = i | 16;
        Modifier modifier2;
        SliderViewModel sliderViewModel2;
        if (composer2.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
            composer2.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // When bit 0 is set and the composer is not skipping, the passed arguments are kept as
            // they are. Otherwise the modifier is replaced with EmptyModifier and the view model
            // is resolved from the store owner.
            if ((i & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                modifier2 = modifier;
                sliderViewModel2 = sliderViewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                // With no owner in scope, the error is reported and the function returns before
                // anything is emitted.
                if (current == null) {
                    Errors2.reportMissingStoreOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composer2);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                // The androidx viewModel call returns the instance already held in the owner's
                // store, or creates one through the factory and the creation extras.
                sliderViewModel2 = (SliderViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SliderViewModel.class), current, null, factory, viewModelCreationExtras, composer2, 0, 0);
                modifier2 = emptyModifier;
            }
            composer2.endDefaults();
            // Reading this State inside composition makes the row recompose whenever the view
            // model's enabled flag changes, while the lifecycle allows collection.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) sliderViewModel2.getEnabledState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composer2, 0, 7);
            Object rememberedValue = composer2.rememberedValue();
            Object emptyValue = EmptySlot.EMPTY;
            // The slot is created only on the first composition, starting with a null value, and
            // later recompositions reuse the same MutableState.
            if (rememberedValue == emptyValue) {
                rememberedValue = MiscHelpers.createState(null);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState mutableBooleanState = (MutableState) rememberedValue;
            // The whole row is clipped to corners of 10.
            Modifier clip = AppUtils4.clipWithShape(androidx.compose.foundation.layout.b.c, CornerShapes.rounded(10.0f));
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, rowAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            LocalScope currentCompositionLocalScope = composer2.currentCompositionLocalScope();
            Modifier composeModifier = ComposeHelpers.materializeModifier(composer2, clip);
            // The row's layout node is created on first insertion and reused afterward. Its
            // measure policy, composition locals, key hash and modifier are then written in that
            // order.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeUiNode.Constructor);
            } else {
                composer2.useNode();
            }
            PreviewRefresher.setNodeValue(composer2, rowPolicy, NodeSetterKeys.setMeasurePolicy);
            PreviewRefresher.setNodeValue(composer2, currentCompositionLocalScope, NodeSetterKeys.setCompositionLocalMap);
            PreviewRefresher.setNodeValue(composer2, hashCode, NodeSetterKeys.setCompositeKeyHash);
            PreviewRefresher.applyNode(composer2);
            PreviewRefresher.setNodeValue(composer2, composeModifier, NodeSetterKeys.setModifier);
            RowWeightScope rowWeightScope = RowWeightScope.INSTANCE;
            // Each of the three children gets weight 1 with fill set, so each takes a third of the
            // row's width.
            Modifier leftModifier = rowWeightScope.align(rowWeightScope.weight(1.0f, emptyModifier, true), rowAlignment);
            DetailLevel leftValue = (DetailLevel) mutableBooleanState.getValue();
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                // The setter is remembered so both the card and the composer see the same instance
                // across recompositions. The card on the right gets a separate setter built with
                // 15.
                rememberedValue2 = new StateSetter(mutableBooleanState, 14);
                composer2.updateRememberedValue(rememberedValue2);
            }
            CursorUtil.SettingsCard(leftModifier, sliderViewModel2, leftValue, (Function1) rememberedValue2, composer2, 3136);
            // When enabled, the icon is lines_phone on the accent color; otherwise it is
            // lines_phone_disabled on a fixed ARGB color.
            int iconRes = ((EnabledState) collectAsStateWithLifecycle.getValue()).enabled ? R.drawable.lines_phone : R.drawable.lines_phone_disabled;
            long backgroundColor = ((EnabledState) collectAsStateWithLifecycle.getValue()).enabled ? ColorConstants.accentColor : ColorUtils.fromArgb(4278848010L);
            // The middle cell is 78 high, clipped to corners of 6 and filled with the chosen
            // color.
            Modifier applySolidBackground = Backgrounds.applySolidBackground(AppUtils4.clipWithShape(androidx.compose.foundation.layout.b.h(rowWeightScope.weight(1.0f, emptyModifier, true), 78.0f), CornerShapes.rounded(6.0f)), backgroundColor, Backgrounds.defaultShape);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                // The ActionRouter draw lambda is remembered once, so drawBehind receives the same
                // instance on each recomposition.
                rememberedValue3 = new ActionRouter(0);
                composer2.updateRememberedValue(rememberedValue3);
            }
            // paddingOffset receives 20 as its only nonzero value before the image content is
            // placed.
            ImageSection.Content(DefaultStyles.paddingOffset(androidx.compose.ui.draw.DrawModifierKt.drawBehind(applySolidBackground, (Function1) rememberedValue3), 0.0f, 20.0f, 0.0f, 0.0f, 13), sliderViewModel2, iconRes, composer2, 64);
            Modifier rightModifier = rowWeightScope.align(rowWeightScope.weight(1.0f, emptyModifier, true), rowAlignment);
            DetailLevel rightValue = (DetailLevel) mutableBooleanState.getValue();
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = new StateSetter(mutableBooleanState, 15);
                composer2.updateRememberedValue(rememberedValue4);
            }
            ComposeParcelUtils.DetailsCard(rightModifier, sliderViewModel2, rightValue, (Function1) rememberedValue4, composer2, 3136);
            // This closes the row node opened by startNode.
            composer2.end(true);
        } else {
            // When composition is skipped, the caller's arguments are saved unchanged for a
            // possible restart.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            sliderViewModel2 = sliderViewModel;
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope means this call can be restarted; the block stores the resolved
            // modifier, view model and flags for the rerun.
            endRestartGroup.block = new ComposeSwitchLambda2(modifier2, i, 22, sliderViewModel2);
        }
    }
}
