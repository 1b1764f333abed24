/*
 * Composable screen for skin detection. It resolves a SkinEffectViewModel and collects its uiState
 * and detectionFlow as lifecycle-aware state. It builds localized labels and passes the current
 * DetectionState, with a SkinRetouchContent body, to LabeledButton under the tag "skinDetection".
 * Whether the body runs or is skipped, it then registers a restart block that calls it again with
 * the view model in use and the same flags.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
public abstract class SkinDetectionScreen {
    public static final void SkinDetectionContent(SkinEffectViewModel skinEffectViewModel, Composer composer, int i) {
        SkinEffectViewModel viewModel;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(1578121755);
        int effectiveFlags0 = i;
        // ORing in 2 makes (flags & 3) != 2 true exactly when bit 0 of i is set. If U returns
        // false, X is called and the passed view model is kept.
        int flags = effectiveFlags0 | 2;
        if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
            composerImpl.Z();
            // The passed view model is used only when bit 0 of i is set and B() returns false.
            // Otherwise one is fetched for SkinEffectViewModel from the current
            // ViewModelStoreOwner.
            if (!((i & 1) == 0 || composerImpl.B())) {
                composerImpl.X();
                viewModel = skinEffectViewModel;
            } else {
                LocalViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                int stableFlags = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner owner = viewModelStoreOwner.getCurrent(composerImpl, stableFlags);
                // With no owner, the error goes through Errors2.throwIllegalState.
                if (owner == null) {
                    Errors2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryHelper.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), composerImpl);
                viewModel = (SkinEffectViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SkinEffectViewModel.class), owner, null, factory, ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), composerImpl, 0, 0);
            }
            composerImpl.r();
            // Both flows use the default lifecycle owner, state and context. Only detectionFlow's
            // current value is read here, while uiState goes to the content as State.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            Object empty = composerImpl.P();
            Object emptyMarker = EmptySlot.marker;
            // A coroutine scope is created and stored with o0 only when the slot read by P() holds
            // EmptySlot.marker; otherwise the stored one is reused.
            if (empty == emptyMarker) {
                kotlin.coroutines.CoroutineContext minimumInteractiveDimension4 = kotlin.coroutines.g.a;
                empty = ComposeRuntime.createCoroutineScope(minimumInteractiveDimension4, (Composer) composerImpl);
                composerImpl.o0(empty);
            }
            CoroutineScope scope = (CoroutineScope) empty;
            String amountLabel = DialogContent.getString(composerImpl, R.string.amount);
            String shineLabel = DialogContent.getString(composerImpl, R.string.shine_removal);
            String strongOnMessage = DialogContent.getString(composerImpl, R.string.on);
            String strongOffMessage = DialogContent.getString(composerImpl, R.string.off);
            String empty2 = DialogContent.getString(composerImpl, R.string.blemish_removal);
            // Both blemish messages fill skin_defects_message_placeholder with the blemish_removal
            // label, then the on or off label.
            String strongOnMessageRemoveBlemish = DialogContent.getFormattedString(R.string.skin_defects_message_placeholder, new Object[]{empty2, strongOnMessage}, composerImpl);
            String strongOffMessageRemoveBlemish = DialogContent.getFormattedString(R.string.skin_defects_message_placeholder, new Object[]{DialogContent.getString(composerImpl, R.string.blemish_removal), strongOffMessage}, composerImpl);
            DetectionState detectionState = (DetectionState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.detectionFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7).getValue();
            ComposeParcelUtils.LabeledButton(detectionState, null, "skinDetection", ComposeRuntime.composableLambda(-325409321, new SkinRetouchContent(viewModel, uiState, amountLabel, strongOnMessageRemoveBlemish, strongOffMessageRemoveBlemish, shineLabel), (Composer) composerImpl), DefaultStyles.enterSpec, DefaultStyles.exitSpec, composerImpl, 224640);
        } else {
            composerImpl.X();
            viewModel = skinEffectViewModel;
        }
        UpdateScope scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // The restart block gets the resolved viewModel rather than the original argument,
            // along with i and 0.
            scopeUpdate.block = new SkinDetectionRestart(viewModel, i, 0);
        }
    }
}
