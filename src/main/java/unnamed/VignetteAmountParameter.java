/*
 * Defines the shared vignette Amount parameter, accepting whole values from -100 to 100 inclusive.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class VignetteAmountParameter extends ParameterSpec {
    public static final VignetteAmountParameter AMOUNT;

    static {
        AMOUNT = new VignetteAmountParameter("MIPLVignetteEffect", "Amount", new IntRange(-100, 100));
    }

    public VignetteAmountParameter(String id, String displayName, IntRange range) {
        super(id, displayName, range);
    }
}
