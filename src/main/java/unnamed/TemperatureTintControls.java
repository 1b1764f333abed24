package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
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

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class TemperatureTintControls {

	public static final void TemperatureTintPanel(Modifier modifier, SettingsViewModel viewModel, Composer composer, int changed) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.g0(-1131647982);
		int dirty = changed | 0x10;
		SettingsViewModel resolvedViewModel;
		if (composerImpl.U(dirty & 1, (dirty & 0x11) != 16)) {
			composerImpl.Z();
			fw5 companion = fw5.a;
			Modifier resolvedModifier;
			if ((changed & 1) != 0 && !composerImpl.B()) {
				composerImpl.X();
				resolvedModifier = modifier;
				resolvedViewModel = viewModel;
			} else {
				// Default parameters: the view model comes from the current ViewModelStoreOwner.
				ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
						LocalViewModelStoreOwner.$stable);
				if (owner == null) {
					vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelProvider.Factory factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner),
						composerImpl);
				CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
				resolvedViewModel = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
						owner, null, factory, extras, composerImpl, 0, 0);
				resolvedModifier = companion;
			}
			composerImpl.r();
			State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) resolvedViewModel.uiState, (LifecycleOwner) null,
					(Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
			Object scopeSlot = composerImpl.P();
			Object empty = kd1.a;
			if (scopeSlot == empty) {
				scopeSlot = fp1.B(kotlin.coroutines.g.a, composerImpl);
				composerImpl.o0(scopeSlot);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
			String temperatureLabel = ju4.k0(composerImpl, R.string.temperature);
			String tintLabel = ju4.k0(composerImpl, R.string.tint);
			FillElement fillElement = androidx.compose.foundation.layout.b.c;
			Modifier paddedModifier = xx1.B(fillElement, 15.0F, 10.0F);
			e81 measurePolicy = c81.a(kz.c, vj2.z, composerImpl, 0);
			int compositeKeyHash = Long.hashCode(composerImpl.T);
			er6 localMap = composerImpl.l();
			Modifier materializedModifier = cna.B(composerImpl, paddedModifier);
			zc1.k.getClass();
			composerImpl.i0();
			if (composerImpl.S) {
				composerImpl.k(ComposeUiNode.Constructor);
			} else {
				composerImpl.r0();
			}
			do4.Q(composerImpl, measurePolicy, do0.q);
			do4.Q(composerImpl, localMap, do0.i);
			do4.Q(composerImpl, compositeKeyHash, do0.v);
			do4.M(composerImpl);
			do4.Q(composerImpl, materializedModifier, do0.g);
			g81 columnScope = g81.a;
			Modifier temperatureModifier = columnScope.weight(fillElement, 1.0F, true);
			float temperature = resolvedViewModel.getTemperatureValue().getFloatValue();
			AdjustmentType temperatureType = AdjustmentType.TEMPERATURE;
			boolean temperatureEnabled = ((WhiteBalanceState) uiState.getValue()).enabled;
			List temperatureColors = GradientPreset.TEMPERATURE.colors;
			kt7 temperatureShape = mt7.b(10.0F);
			boolean temperatureValueInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(temperatureLabel);
			Object temperatureValueSlot = composerImpl.P();
			if (temperatureValueInvalid || temperatureValueSlot == empty) {
				temperatureValueSlot = new WhiteBalanceLabeledChange(resolvedViewModel, temperatureLabel, 0);
				composerImpl.o0(temperatureValueSlot);
			}
			Function1 temperatureValueCallback = (Function1) temperatureValueSlot;
			boolean temperatureActionInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(temperatureLabel);
			Object temperatureActionSlot = composerImpl.P();
			if (temperatureActionInvalid || temperatureActionSlot == empty) {
				temperatureActionSlot = new WhiteBalanceLabeledAction(resolvedViewModel, temperatureLabel, 0);
				composerImpl.o0(temperatureActionSlot);
			}
			Function0 temperatureAction = (Function0) temperatureActionSlot;
			boolean temperatureChangeInvalid = composerImpl.h(resolvedViewModel);
			Object temperatureChangeSlot = composerImpl.P();
			if (temperatureChangeInvalid || temperatureChangeSlot == empty) {
				temperatureChangeSlot = new AdjustmentListener(resolvedViewModel, 6);
				composerImpl.o0(temperatureChangeSlot);
			}
			Function1 temperatureChangeCallback = (Function1) temperatureChangeSlot;
			boolean temperatureSecondActionInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(temperatureLabel);
			Object temperatureSecondActionSlot = composerImpl.P();
			if (temperatureSecondActionInvalid || temperatureSecondActionSlot == empty) {
				temperatureSecondActionSlot = new WhiteBalanceLabeledAction(resolvedViewModel, temperatureLabel, 1);
				composerImpl.o0(temperatureSecondActionSlot);
			}
			Function0 temperatureSecondAction = (Function0) temperatureSecondActionSlot;
			modifier = resolvedModifier;
			AppUtils3.SliderWithTicks(temperatureModifier, temperature, temperatureType, temperatureValueCallback, temperatureAction,
					temperatureChangeCallback, temperatureSecondAction, temperatureEnabled, temperatureColors, temperatureShape, composerImpl, 100663680);
			co4.e(composerImpl, androidx.compose.foundation.layout.b.h(companion, 10.0F));
			Modifier tintModifier = columnScope.weight(fillElement, 1.0F, true);
			float tint = resolvedViewModel.getTintValue().getFloatValue();
			AdjustmentType tintType = AdjustmentType.TINT;
			boolean tintEnabled = ((WhiteBalanceState) uiState.getValue()).enabled;
			List tintColors = GradientPreset.TINT.colors;
			kt7 tintShape = mt7.b(10.0F);
			boolean tintValueInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(tintLabel);
			Object tintValueSlot = composerImpl.P();
			if (tintValueInvalid || tintValueSlot == empty) {
				tintValueSlot = new WhiteBalanceLabeledChange(resolvedViewModel, tintLabel, 1);
				composerImpl.o0(tintValueSlot);
			}
			Function1 tintValueCallback = (Function1) tintValueSlot;
			boolean tintActionInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(tintLabel);
			Object tintActionSlot = composerImpl.P();
			if (tintActionInvalid || tintActionSlot == empty) {
				tintActionSlot = new WhiteBalanceLabeledAction(resolvedViewModel, tintLabel, 2);
				composerImpl.o0(tintActionSlot);
			}
			Function0 tintAction = (Function0) tintActionSlot;
			boolean tintChangeInvalid = composerImpl.h(resolvedViewModel);
			Object tintChangeSlot = composerImpl.P();
			if (tintChangeInvalid || tintChangeSlot == empty) {
				tintChangeSlot = new AdjustmentListener(resolvedViewModel, 7);
				composerImpl.o0(tintChangeSlot);
			}
			Function1 tintChangeCallback = (Function1) tintChangeSlot;
			boolean tintSecondActionInvalid = composerImpl.h(resolvedViewModel) | composerImpl.f(tintLabel);
			Object tintSecondActionSlot = composerImpl.P();
			if (tintSecondActionInvalid || tintSecondActionSlot == empty) {
				tintSecondActionSlot = new WhiteBalanceLabeledAction(resolvedViewModel, tintLabel, 3);
				composerImpl.o0(tintSecondActionSlot);
			}
			AppUtils3.SliderWithTicks(tintModifier, tint, tintType, tintValueCallback, tintAction, tintChangeCallback,
					(Function0) tintSecondActionSlot, tintEnabled, tintColors, tintShape, composerImpl, 100663680);
			composerImpl.q(true);
		} else {
			composerImpl.X();
			resolvedViewModel = viewModel;
		}
		Modifier restartModifier = modifier;
		oi7 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new ComposeSwitchLambda2(restartModifier, changed, 21, resolvedViewModel);
		}
	}
}
