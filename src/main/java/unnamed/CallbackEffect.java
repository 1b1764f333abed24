/*
 * An effect whose apply step reads slot 0 of the context as a no-argument function and appends it
 * to the target's side-effect list; DEFAULT is built with options 0, targets 1 and flags 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackEffect extends BaseEffect {
    public static final CallbackEffect DEFAULT;
    static {
        DEFAULT = new CallbackEffect(0, 1, 1);
    }
    public CallbackEffect(int getEffectOptions, int targets, int flags) {
        super(getEffectOptions, targets, flags);
    }


    @Override // unnamed.BaseEffect
    public final void apply(EffectContext ctx, EffectParams params, EffectSource source, EffectTarget target, EffectCallback callback) {
        Function0 fn = (Function0) ctx.getObject(0);
        target.sideEffects.add(fn);
    }
}
