package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The disposable effect of LifecycleEffects.observeLifecycle (mode 0): while it is in the
 * composition, every lifecycle event of the owner goes to onStateChanged; when it leaves, the
 * observer is removed and onDispose runs.
 */
public final class ObserverCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final LifecycleOwner owner;
    public final Function1 onStateChanged;
    public final Function0 onDispose;
    public final int mode;

    public ObserverCallback(LifecycleOwner owner, Function1 onStateChanged, Function0 onDispose, int mode) {
        this.owner = owner;
        this.onStateChanged = onStateChanged;
        this.onDispose = onDispose;
        this.mode = mode;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        final Lifecycle lifecycle = owner.getLifecycle();
        final LifecycleEventObserver observer = (source, event) -> onStateChanged.invoke(event);
        lifecycle.addObserver(observer);
        return () -> {
            lifecycle.removeObserver(observer);
            onDispose.invoke();
        };
    }
}
