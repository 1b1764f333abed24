package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Lifecycle's composables and owner defaults with an explicit composer, as the lowered Kotlin
 * screens call them through their facade names (Kotlin cannot name a facade class).
 */
public final class LifecycleComposeCalls {
    private LifecycleComposeCalls() {
    }

    /** The flow's value as state, collected while the lifecycle is at least minActiveState. */
    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, LifecycleOwner owner,
            Lifecycle.State minActiveState, CoroutineContext context, Composer composer, int changed, int mask) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, owner, minActiveState, context, composer, changed, mask);
    }

    /** The flow's value as state, initialValue until it emits, collected while the lifecycle is active. */
    public static <T> State<T> collectAsStateWithLifecycle(Flow<? extends T> flow, T initialValue, LifecycleOwner owner,
            Lifecycle.State minActiveState, CoroutineContext context, Composer composer, int changed, int mask) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initialValue, owner, minActiveState, context, composer,
                changed, mask);
    }

    /** The view model of the class kept by owner's store, made by factory where there is none yet. */
    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer, int changed, int mask) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, changed, mask);
    }

    /** The view-model factory owner provides by default. */
    public static ViewModelProvider.Factory getViewModelProviderFactory(ViewModelStoreOwner owner) {
        return ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner);
    }

    /** The creation extras owner provides by default. */
    public static CreationExtras getViewModelCreationExtras(ViewModelStoreOwner owner) {
        return ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
    }

    /** Runs effects on every ON_START of owner's lifecycle (restarting when key1 changes), and their stop block on ON_STOP. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LifecycleStartEffect(Object key1, LifecycleOwner owner, Function1 effects, Composer composer,
            int changed, int mask) {
        LifecycleEffectKt.LifecycleStartEffect(key1, owner,
                (Function1<? super LifecycleStartStopEffectScope, ? extends LifecycleStopOrDisposeEffectResult>) effects,
                composer, changed, mask);
    }

    /** The view-model store owner in force, or null (LocalViewModelStoreOwner.current). */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer, int changed) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }
}
