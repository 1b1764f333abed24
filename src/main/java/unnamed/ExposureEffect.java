package unnamed;

import kotlin.ranges.IntRange;

public final class ExposureEffect extends Curve {
    /**
     * One shared instance, with a range from -100 through 100.
     */
    public static final ExposureEffect EXPOSURE_EFFECT = new ExposureEffect("MIPLDevelopCommonEffectID", "Exposure", new IntRange(-100, 100, 1));

    public ExposureEffect(String str, String str2, IntRange intRange) {
        super(str, str2, intRange);
    }
}
