package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Composable lambdas and effects, by the names some screens call them; see ComposeRuntime. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 remember(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 rememberLambda(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 rememberComposableLambda(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** Runs block in a coroutine while key stays the same, again when it changes (LaunchedEffect). */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
