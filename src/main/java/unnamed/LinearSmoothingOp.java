/*
 * Effect that repositions its source. apply reads the first context argument as a SourceLocation,
 * looks up that location's index in the source and seeks there, and ignores the params, target and
 * callback.
 */
package unnamed;

public final class LinearSmoothingOp extends BaseEffect {

    /**
     * Shared instance that passes the arguments 0, 1, 1 to BaseEffect.
     */
    public static final LinearSmoothingOp DEFAULT = new LinearSmoothingOp(0, 1, 1);

    @Override
    public final void apply(EffectContext effectContext, EffectParams effectParams, EffectSource effectSource, EffectTarget effectTarget, EffectCallback effectCallback) {
        // Throws ClassCastException if argument 0 is not a SourceLocation.
        SourceLocation location = (SourceLocation) effectContext.argAt(0);
        effectSource.seek(effectSource.indexOf(location));
    }

    public LinearSmoothingOp(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
