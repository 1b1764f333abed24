/*
 * Declares one shared ParameterSpec named Tint under the raw-develop effect name, with an
 * inclusive integer range from -150 to 150.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class RawDevelopTintEffect extends ParameterSpec {
    public static final RawDevelopTintEffect INSTANCE;

    static {
        INSTANCE = new RawDevelopTintEffect("MIPLRawDevelopEffect", "Tint", new IntRange(-150, 150));
    }

    public RawDevelopTintEffect(String str, String str2, IntRange intRange) {
        super(str, str2, intRange);
    }
}
