package unnamed;

import kotlin.ranges.IntRange;

public final class ContrastEffect extends ParameterSpec {
    public static final ContrastEffect CONTRAST = new ContrastEffect(
            "MIPLDevelopCommonEffectID",
            "Contrast",
            new IntRange(-100, 100));

    public ContrastEffect(String effectId, String name, IntRange range) {
        super(effectId, name, range);
    }
}
