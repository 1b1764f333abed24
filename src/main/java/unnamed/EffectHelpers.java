package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effects and composition scopes by the names some screens call them; see ComposeRuntime. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** Launches block when key enters the composition or changes (LaunchedEffect). */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        ComposeRuntime.launchedEffect(composer, key, block);
    }

    /** Launches block when either key enters the composition or changes (LaunchedEffect of two keys). */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeRuntime.launchedEffectPair(key1, key2, block, composer);
    }

    /** Runs effect when key enters the composition and its result's dispose when it leaves (DisposableEffect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        ComposeRuntime.effect(key, effect, composer);
    }

    /** Runs effect when both keys enter the composition and its result's dispose when they leave or change (DisposableEffect of two keys). */
    public static void disposableEffect2(Object key1, Object key2, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** The composition's remembered coroutine scope over context (rememberCoroutineScope). */
    public static CoroutineScope createCompositionScope(CoroutineContext context, Composer composer) {
        return ComposeRuntime.rememberCoroutineScope(context, composer);
    }

    /** The remembered composable lambda of key holding block. */
    public static pb1 composableLambda(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    /** modifier calling onSizeChanged with the packed size whenever it changes (onSizeChanged). */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return ComposeRuntime.withSizeCallback(modifier, onSizeChanged);
    }
}
