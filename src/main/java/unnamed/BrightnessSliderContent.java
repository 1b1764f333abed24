/*
 * Renders the brightness slider screen. It resolves an EditorViewModel3 and collects its uiState
 * and deprecationState flows into lifecycle-aware Compose State. It lays out two clickable rows
 * built from ComposableLambdaSwitch variants that share the view model, two loaded strings and the
 * uiState State. Below them it shows a deprecation notice whose callback is bound to the view
 * model's onDeprecationStateChanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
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

public abstract class BrightnessSliderContent {
    /**
     * Near and far style pairs; each LighterStyle carries a small drawable and a color passed
     * through AppUtils.toHighBits.
     */
    public static final LighterStyle nearLighterStyle = new LighterStyle(116.0f, 43.0f, R.drawable.near_lighter_small, 3.0f, AppUtils.toHighBits(4280690217L), 16.0f, 30.0f);
    public static final LighterStyle farLighterStyle = new LighterStyle(107.0f, 38.0f, R.drawable.far_lighter_small, 3.0f, AppUtils.toHighBits(4280163872L), 16.0f, 30.0f);
    public static final MarkerStyle nearMarkerStyle = new MarkerStyle(83.0f, 30.0f, 2.0f);
    public static final MarkerStyle farMarkerStyle = new MarkerStyle(66.0f, 26.0f, 2.0f);

    public static final void BrightnessSlider(EditorViewModel3 editorViewModel3, Composer composer, int i) {
        EditorViewModel3 editorViewModel32;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(73199015);
        // Bit 1 is forced on, so (i2 & 3) != 2 holds only when bit 0 of i is set: i = 0 gives i2 =
        // 2 and false, i = 1 gives 3 and true.
        int i2 = i | 2;
        if (composerImpl.U(i2 & 1, (i2 & 3) != 2)) {
            composerImpl.Z();
            // The view model is resolved only when bit 0 of i is clear or B returns true;
            // otherwise the passed editorViewModel3 is kept after X.
            if ((i & 1) == 0 || composerImpl.B()) {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner, Errors2.fail is called and the function returns
                // before drawing any content or setting a restart scope.
                if (viewModelStoreOwner == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory is wrapped by ViewModelFactoryHelper, then
                // ViewModelKt.viewModel resolves EditorViewModel3 with that factory and the
                // owner's creation extras.
                ViewModelProvider.Factory factoryA = ViewModelFactoryHelper.wrapFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(viewModelStoreOwner), composerImpl);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(viewModelStoreOwner);
                editorViewModel32 = (EditorViewModel3) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditorViewModel3.class), viewModelStoreOwner, null, factoryA, viewModelCreationExtras, composerImpl, 0, 0);
            } else {
                composerImpl.X();
                editorViewModel32 = editorViewModel3;
            }
            composerImpl.r();
            State qtCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(editorViewModel32.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImpl, 0, 7);
            State qtCollectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle(editorViewModel32.deprecationState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImpl, 0, 7);
            String sK0 = DialogContent.loadString(composerImpl, R.string.brightness_far);
            String sK02 = DialogContent.loadString(composerImpl, R.string.brightness_near);
            FillElement modifierC = androidx.compose.foundation.layout.b.c;
            // Both lambdas get the same view model, far and near strings and uiState State; only
            // the variant differs, 22 for the first row and 5 for the clipped second row.
            ComposableLambdaSwitch composableLambdaSwitch = new ComposableLambdaSwitch(5, editorViewModel32, sK0, sK02, qtCollectAsStateWithLifecycle);
            ComposableLambdaSwitch multiLambda = new ComposableLambdaSwitch(22, editorViewModel32, sK0, sK02, qtCollectAsStateWithLifecycle);
            // The first row uses FillElement b.c unchanged; the second uses the same element
            // clipped to a 10-unit rounded shape.
            AppUtils4.ClickableRow(modifierC, null, false, ComposeRuntime.rememberLambda(187950973, multiLambda, composerImpl), (Composer) composerImpl, 3078, 6);
            AppUtils4.ClickableRow(AppUtils4.clipWithShape(modifierC, CornerShapes.rounded(10.0f)), null, false, ComposeRuntime.rememberLambda(-886149900, composableLambdaSwitch, composerImpl), composerImpl, 3072, 6);
            DeprecationState deprecationState = (DeprecationState) qtCollectAsStateWithLifecycle2.getValue();
            // The DelegatingFunction that forwards to onDeprecationStateChanged is rebuilt when h
            // returns true for the view model or the slot still holds EmptySlot.MARKER.
            boolean zH = composerImpl.h(editorViewModel32);
            Object objP = composerImpl.P();
            if (zH || objP == EmptySlot.MARKER) {
                objP = new DelegatingFunction(1, editorViewModel32, EditorViewModel3.class, "onDeprecationStateChanged", "onDeprecationStateChanged(Lcom/galrotra/luminar/feature/tools/relight/presentation/entity/RelightDeprecationStateType;)V", 0, 4);
                composerImpl.o0(objP);
            }
            IconContent.DeprecationNotice(deprecationState, (Function1) objP, null, (Composer) composerImpl, 0);
        } else {
            composerImpl.X();
            editorViewModel32 = editorViewModel3;
        }
        // When u returns a scope, its block becomes a RecomposeLambda holding the resolved view
        // model and the original flags i, not i2.
        RestartScope restartScope = composerImpl.u();
        if (restartScope != null) {
            RecomposeLambda restartLambda = new RecomposeLambda(editorViewModel32, i, 0);
            restartScope.block = restartLambda;
        }
    }
}
