/*
 * Declares the exposure parameter spec with an effect id, the label Exposure and an inclusive
 * range of -100 to 100.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class ExposureEffect extends ParameterSpec {
    public static final ExposureEffect EXPOSURE_EFFECT = new ExposureEffect("MIPLDevelopCommonEffectID", "Exposure", new IntRange(-100, 100));

    public ExposureEffect(String str, String str2, IntRange intRange) {
        super(str, str2, intRange);
    }
}
