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

/** Composable lambdas and effects, by the short names some screens call them; see ComposeRuntime. */
public final class fp1 {
    private fp1() {
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 R(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** Runs block in a coroutine while key stays the same (LaunchedEffect). */
    public static void p(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs block in a coroutine while both keys stay the same (LaunchedEffect). */
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Runs block in a coroutine while both keys stay the same (LaunchedEffect). */
    public static void r(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope B(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** Calls onSizeChanged with the new size whenever the layout's size changes (onSizeChanged). */
    public static Modifier Q(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void l(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Runs effect after every successful composition (SideEffect). */
    public static void t(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** modifier telling accessibility it is a checkbox in the checked state (see OptInCheckboxParts). */
    public static Modifier W(Modifier modifier, boolean checked, Function1 onCheckedChange) {
        return OptInCheckboxParts.checkboxSemantics(modifier, checked, onCheckedChange);
    }
}
