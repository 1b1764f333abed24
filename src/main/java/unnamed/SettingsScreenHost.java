package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class SettingsScreenHost {

    public static final void SettingsNavHost(NavBackStack navBackStack, MainViewModel eventHandler, Composer composer, int changed) {
        eventHandler.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-1003175224);
        int dirty = (composerImpl.f(navBackStack) ? 4 : 2) | changed | (composerImpl.h(eventHandler) ? 32 : 16);
        boolean changedDefault = true;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedState = composerImpl.P();
            Object empty = kd1.a;
            if (rememberedState == empty) {
                rememberedState = new NavState(navBackStack);
                composerImpl.o0(rememberedState);
            }
            NavState navState = (NavState) rememberedState;
            navState.getClass();
            NavKey event = (NavKey) CollectionsKt.lastOrNull(navBackStack);
            FormFactorCompanion formFactorCompanion = FormFactor.companion;
            FormFactor formFactor = ScreenSizeProvider.current(composerImpl);
            formFactorCompanion.getClass();
            formFactor.getClass();
            SettingsTab settingsTab;
            // The selected tab is only shown on tablets
            if (formFactor == FormFactor.TabletPortrait || formFactor == FormFactor.TabletLandscape) {
                if (event instanceof NavDestination.SettingsScreen) {
                    settingsTab = SettingsTab.Account;
                } else if (event instanceof NavDestination.SettingsScreen.SettingsSectionScreen) {
                    settingsTab = SettingsSectionMapper.toTab(((NavDestination.SettingsScreen.SettingsSectionScreen) event).getSection());
                } else {
                    settingsTab = null;
                }
            } else {
                settingsTab = null;
            }
            boolean tabChanged = composerImpl.d(settingsTab == null ? -1 : settingsTab.ordinal()) | composerImpl.f(navState);
            boolean entriesInvalid = ((dirty & 0xe ^ 6) > 4 && composerImpl.f(navBackStack) || (dirty & 6) == 4) | tabChanged;
            Object rememberedEntries = composerImpl.P();
            if (entriesInvalid || rememberedEntries == empty) {
                rememberedEntries = new NavEntries(settingsTab, new SwitchedReceiverCall(navState, 17), new DeferredAction2(18, navState, navBackStack));
                composerImpl.o0(rememberedEntries);
            }
            NavEntries navEntries = (NavEntries) rememberedEntries;
            SettingsNavContainer.Content(navState, (Function2) fp1.R(-1856648372, new ContentLambda6(navState, navEntries, navBackStack, 19), composerImpl), composerImpl, 48);
            Unit unit = Unit.INSTANCE;
            boolean handlerChanged = (dirty & 0x70) != 32 && !composerImpl.h(eventHandler) ? false : changedDefault;
            boolean effectInvalid = composerImpl.h(navState) | handlerChanged;
            Object rememberedEffect = composerImpl.P();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new DispatchingSuspendLambda(eventHandler, navState, null, 7);
                composerImpl.o0(rememberedEffect);
            }
            fp1.p(composerImpl, unit, (Function2) rememberedEffect);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeSwitchLambda2(navBackStack, changed, 16, eventHandler);
        }
    }
}
