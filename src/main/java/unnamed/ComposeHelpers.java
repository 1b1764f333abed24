package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime and node calls by the names some screens call them; each hands the call to the
 * helper that does the work (Updaters, ModifierMaterializer, ComposeRuntime, Paddings).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets value on the emitted node through setter when the node is new or the value changed. */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the emitted node once its values are set. */
    public static void finishNodeUpdate(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Sets the composite key hash on the emitted node through setter. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        Updaters.setKeyHash(composer, hash, setter);
    }

    /** Remembers value and applies it to the emitted node through setter. */
    public static void applyKeyHash(Object value, Composer composer, Object same, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /**
     * Shows content while visible, entering and leaving with enter and exit (AnimatedVisibility); set
     * bits of defaults (bit 1 the modifier, bit 4 the label) take Compose's defaults.
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            Composer composer, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                composer, 0, defaults);
    }

    /** modifier with its composed parts resolved in this composition. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The remembered composable lambda of key holding block. */
    public static pb1 composableLambda(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    /** Runs effect when key enters the composition and its result's dispose when it leaves (DisposableEffect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        ComposeRuntime.effect(key, effect, composer);
    }

    /** A new int state starting at initial (mutableIntStateOf), remembered at the slot the caller read empty (the slot is not read again). */
    public static MutableIntState rememberIntState(int initial, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(initial);
        composer.updateRememberedValue(state);
        return state;
    }

    /** The padding of the given sides in dp (a set bit of mask leaves that side at 0). */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingValues(start, top, end, bottom, mask);
    }

    /** modifier padded by horizontal and vertical dp (a set bit of mask leaves that one at 0). */
    public static Modifier paddingSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return PaddingHelpers.symmetricPadding(horizontal, vertical, mask, modifier);
    }

    /** A transition to targetState, updated on each composition (updateTransition). */
    public static Transition transitionFor(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /**
     * An animation of transition whose spec and target values are given only where it is read
     * (Transition.createDeferredAnimation).
     */
    public static Transition.DeferredAnimation deferredAnimation(Transition transition, TwoWayConverter converter, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.createDeferredAnimation(transition, converter, label, composer, changed, defaults);
    }

    /** The packed text range from start to end (TextRange). */
    public static long textRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /**
     * Runs onCleanup when the deferred animations of transition are done with: when it settles or
     * leaves the composition (Compose's DeferredTransitionCleanupEffect).
     */
    public static void transitionCleanup(Transition transition, Function0 onCleanup, Composer composer, int changed) {
        EnterExitTransitionKt.DeferredTransitionCleanupEffect(transition, onCleanup, composer, changed);
    }

    /** The suite screen's action row under the canvas; see SuiteActions.deviceLayoutContainer. */
    public static void deviceLayoutContainer(Modifier modifier, EditorTab currentTab, FormFactor formFactor,
            kotlin.jvm.functions.Function1 onPressedChanged, Composer composer, int changed) {
        SuiteActions.deviceLayoutContainer(modifier, currentTab, formFactor, onPressedChanged, composer, changed);
    }
}
