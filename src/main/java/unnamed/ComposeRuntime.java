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

/**
 * Compose runtime calls the screens make by these names: composable lambdas remembered in the
 * composition, effects (launched, disposable, side) and the composition's coroutine scope.
 * Some classes build on it as a plain base.
 */
public class ComposeRuntime {
    public ComposeRuntime(int flags) {
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 composableLambda(int key, Object block, Composer composer) {
        return CompositionCache.remember(key, true, block, composer);
    }

    /** The remembered composable lambda of key holding block (rememberComposableLambda). */
    public static pb1 R(int key, Object block, Composer composer) {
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

    /** Runs block in a coroutine while key stays the same, again when it changes (LaunchedEffect). */
    public static void launchEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs block in a coroutine while key stays the same, again when it changes (LaunchedEffect). */
    public static void keyedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs block in a coroutine while key stays the same, again when it changes (LaunchedEffect). */
    public static void LaunchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs block in a coroutine while key stays the same (LaunchedEffect). */
    public static void effect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void effect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Runs block in a coroutine while key stays the same (LaunchedEffect). */
    public static void p(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Runs block in a coroutine while both keys stay the same (LaunchedEffect). */
    public static void r(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Runs block in a coroutine while both keys stay the same (LaunchedEffect). */
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Runs block in a coroutine while the three keys stay the same (LaunchedEffect). */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void observe(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void lifecycleEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Runs effect when key enters the composition and its onDispose when it leaves or changes (DisposableEffect). */
    public static void l(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope B(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** A coroutine scope bound to this point of the composition (rememberCoroutineScope's scope). */
    public static CoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** Runs effect after every successful composition (SideEffect). */
    public static void t(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Calls onSizeChanged with the new size whenever the layout's size changes (onSizeChanged). */
    public static Modifier withSizeCallback(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** Calls onSizeChanged with the new size whenever the layout's size changes (onSizeChanged). */
    public static Modifier Q(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /**
     * The descriptor of an inline class named serialName over the primitive that serializer writes
     * (kotlinx.serialization's InlinePrimitiveDescriptor), as the unsigned serializers build theirs.
     */
    public static kotlinx.serialization.descriptors.SerialDescriptor primitiveDescriptor(kotlinx.serialization.KSerializer serializer, String serialName) {
        return kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(serialName, serializer);
    }
}
