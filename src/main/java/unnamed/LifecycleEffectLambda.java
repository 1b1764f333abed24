/*
 * Stores the arguments of a lifecycle-keyed effect call so the composition can run it again.
 * invoke receives a Composer and a boxed int and forwards both, together with every stored value,
 * to the chosen LifecycleKeyedEffects function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for a lifecycle effect. Variant 0 calls LifecycleKeyedEffects.h and any other value
 * calls LifecycleKeyedEffects.b.
 */
public final class LifecycleEffectLambda implements Function2 {
    /**
     * Passed unchanged as the first argument on each invoke.
     */
    public final Object[] $args;
    /**
     * $changed and $changed1 are fixed at construction and passed as the fourth and fifth
     * arguments; the int given to invoke is passed separately, last.
     */
    public final int $changed;
    public final int $changed1;
    public final Function1 onEvent;
    public final LifecycleOwner owner;
    public final int variant;

    /**
     * Mind the argument order: i and i2 are the two changed values, and i3, the last argument, is
     * the variant.
     */
    public LifecycleEffectLambda(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function, int i, int i2, int i3) {
        this.variant = i3;
        this.$args = objArr;
        this.owner = lifecycleOwner;
        this.onEvent = function;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxes the second argument, so a null there throws NullPointerException before
                // any effect function runs.
                int intValue = (Integer) obj2;
                return LifecycleKeyedEffects.h(this.$args, this.owner, this.onEvent, this.$changed, this.$changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LifecycleKeyedEffects.b(this.$args, this.owner, this.onEvent, this.$changed, this.$changed1, composer2, intValue2);
        }
    }
}
