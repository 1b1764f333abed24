package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.scene.SceneStrategy;
import androidx.navigation3.scene.SinglePaneSceneStrategy;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose and Navigation3 calls as the lowered screens call them, with an explicit composer. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /** A badge's icon content (the prime star; see BadgeStarContent). */
    public static final kotlin.jvm.functions.Function3 badgeContent = new BadgeStarContent();

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A composable lambda of key holding block, remembered here (rememberComposableLambda). */
    public static pb1 rememberLambda(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** Runs effect in a coroutine while key stays the same (LaunchedEffect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key, Function2 effect) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** The modifier that hands key events to handler (Modifier.onKeyEvent). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /**
     * Shows the back stack (Navigation3's NavDisplay): the first of sceneStrategies that has a scene
     * for the stack's top shows it, else the top entry alone. A null modifier, alignment or
     * transition takes NavDisplay's own default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void navDisplay(List backStack, Modifier modifier, Alignment contentAlignment, Function0 onBack,
            List entryDecorators, Object sizeTransform, List sceneStrategies, Function1 transitionSpec,
            Function1 popTransitionSpec, Function2 predictivePopTransitionSpec, Function1 entryProvider,
            Composer composer, int changed) {
        SceneStrategy strategy = new SinglePaneSceneStrategy();
        if (sceneStrategies != null) {
            for (int i = sceneStrategies.size() - 1; i >= 0; i--) {
                strategy = ((SceneStrategy) sceneStrategies.get(i)).then(strategy);
            }
        }
        int defaults = (transitionSpec == null ? 1 << 7 : 0) | (popTransitionSpec == null ? 1 << 8 : 0)
                | (predictivePopTransitionSpec == null ? 1 << 9 : 0);
        NavDisplayKt.NavDisplay(backStack, modifier == null ? Modifier.Companion : modifier,
                contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, onBack, entryDecorators,
                strategy, (androidx.compose.animation.SizeTransform) sizeTransform, transitionSpec, popTransitionSpec,
                predictivePopTransitionSpec, entryProvider, composer, 0, defaults);
    }
}
