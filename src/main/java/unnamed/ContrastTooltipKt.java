/*
 * Renders a contrast tooltip as a restartable composable. It records in a bit mask which arguments
 * changed and skips its body when nothing relevant changed. Otherwise it remembers a float holder
 * and a coroutine scope across recompositions and hands them, with the callbacks and the theme
 * background, to a lambda shown under the contrast_tooltip string. After the group ends it
 * registers a block that can re-invoke the function with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.galrotra.luminar.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
public abstract class ContrastTooltipKt {
    public static final void ContrastTooltip$SWC(Modifier modifier, float f, Function1 function1, Function0 function0, Function0 function02, Function1 function12, boolean z, Composer composer, int i) {
        int i2;
        int i3;
        // Each getClass call fails with a NullPointerException when a required callback is null,
        // before any composition work starts.
        function1.getClass();
        function0.getClass();
        function02.getClass();
        function12.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-333965734);
        // Each compared argument gets two bits in the mask: the higher bit when the composer
        // reports a change and the lower bit when not, so f contributes 32 or 16.
        if (true != composerImpl.changed(f)) {
            i2 = 16;
        } else {
            i2 = 32;
        }
        boolean iChanged = composerImpl.changed(function1);
        int i4 = 256;
        if (true != iChanged) {
            i4 = 128;
        }
        boolean iChanged2 = composerImpl.changed(function0);
        int i5 = 2048;
        if (true != iChanged2) {
            i5 = 1024;
        }
        int i6 = i | i2 | i4 | i5;
        boolean iChanged3 = composerImpl.changed(function02);
        int i7 = 16384;
        if (true != iChanged3) {
            i7 = 8192;
        }
        boolean iChanged4 = composerImpl.changed(function12);
        int i8 = 131072;
        if (true != iChanged4) {
            i8 = 65536;
        }
        boolean iChanged5 = composerImpl.changed(z);
        int i9 = i6 | i7 | i8;
        if (true != iChanged5) {
            i3 = 524288;
        } else {
            i3 = 1048576;
        }
        int i10 = i9 | i3;
        // The mask 599187 keeps bits 0 and 1 of the incoming flags plus the lower, unchanged bit
        // of each of the six compared arguments. The masked value equals 599186 only when all six
        // are unchanged, bit 1 is set and bit 0 is clear; when shouldExecute returns false, the
        // body is skipped to the group end.
        if (composerImpl.shouldExecute(i10 & 1, (599187 & i10) != 599186)) {
            // f is also wrapped in a state through updateState, and the lambda receives this
            // wrapped value as well as the raw f.
            MutableState mutableBooleanStateUpdateState = MiscHelpers.updateState(f, composerImpl);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyValue = EmptySlot.INSTANCE;
            // On the first composition rememberedValue returns the EmptySlot sentinel. Only then
            // is a new float holder starting at 0 created and stored, so later recompositions
            // reuse the same holder.
            if (objRememberedValue == emptyValue) {
                objRememberedValue = FloatStateFactory.create(0.0f);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Animatable2 animatable2 = (Animatable2) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The coroutine scope follows the same pattern in the next remembered slot. The two
            // reads come in a fixed sequence, so swapping them would hand each one the other's
            // stored object.
            if (objRememberedValue2 == emptyValue) {
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                objRememberedValue2 = ComposeRuntime.createScope(emptyContext, composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            SizeHelper.show(R.string.contrast_tooltip, 3072, 6, ComposeRuntime.composableLambda(1769316124, new ContrastTooltipLambda(modifier, function0, animatable2, (CoroutineScope) objRememberedValue2, function02, mutableBooleanStateUpdateState, function1, function12, f, z, ThemeProvider.current(composerImpl).colors.background), composerImpl), null, composerImpl, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its update block holds every original argument and
        // the original flags i, so the function can be re-run for that scope alone.
        ScopeUpdate scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ContrastTooltipBlock(modifier, f, function1, function0, function02, function12, z, i);
        }
    }
}
