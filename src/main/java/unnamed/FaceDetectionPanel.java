/*
 * Composable that draws the face-detection panel. When the caller passes no SyncViewModel, it
 * takes one from the current ViewModelStoreOwner, and a null modifier falls back to EmptyModifier.
 * It collects the faceOptions and faceDetection flows with lifecycle awareness and loads two
 * string resources. It then hands these to LabeledButton, along with a remembered FaceLightContent
 * lambda. Its restart group registers UpdateFaceDetection so that recomposition calls it again
 * with the same arguments.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.RecomposeScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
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
import kotlin.jvm.internal.Reflection;

public abstract class FaceDetectionPanel{
    public static final void FaceDetection(Modifier modifier, SyncViewModel viewModel, Composer composer, int changed) {
        // With 22 ORed in, (dirty & 19) != 18 holds only when bit 0 of changed is set, e.g.
        // changed 0 gives 22 & 19 = 18, while changed 1 gives 23 & 19 = 19.
        int dirty = changed | 22;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The group key identifies this composable's restart group and is closed by
        // endRestartGroup below.
        composerImpl.startRestartGroup(-1953991844);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // startDefaults and endDefaults bracket the evaluation of default parameter values.
            composerImpl.startDefaults();
            // Defaults are recomputed when bit 0 of changed is clear or the composer marks them
            // invalid; otherwise the stored ones are kept by skipping the group.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    // Without a store owner, no ViewModel can be looked up, so the body is not
                    // run.
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    // The owner's default factory is remembered so recompositions reuse it.
                    ViewModelProvider.Factory factory = ViewModelFactoryHelper.rememberFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composerImpl);
                    CreationExtras creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                    // The ViewModel is fetched by class from the owner's store, so the same
                    // instance comes back for the same owner.
                    if (viewModel == null) viewModel = (SyncViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SyncViewModel.class), current, null, factory, creationExtras, composerImpl, 0, 0);
                    // Only a parameter the caller left null gets its default.
                    if (modifier == null) modifier = EmptyModifier.INSTANCE;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The options State is passed unread into the lambda, so only the lambda reads its
            // value.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.faceOptions, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImpl, 0, 7);
            String stringRes = DialogContent.stringResource(composerImpl, R.string.face_light);
            String string = DialogContent.stringResource(composerImpl, R.string.face_slim);
            ComposeParcelUtils.LabeledButton((DetectionState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.faceDetection, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImpl, 0, 7).getValue(), null, "faceDetection", ComposeRuntime.rememberComposableLambda(-797607136, new FaceLightContent(modifier, viewModel, string, collectAsStateWithLifecycle, stringRes, 0), composerImpl), PanelDefaults.precomputedBaseD, PanelDefaults.precomputedBaseE, composerImpl, 224640);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means nothing can restart this group; otherwise the block re-invokes the
        // composable with the same modifier, viewModel and changed.
        ScopeUpdate block = composerImpl.endRestartGroup();
        if (block != null) {
            block.block = new UpdateFaceDetection(modifier, viewModel, changed, 0);
        }
    }
}
