package unnamed;

import kotlin.ranges.IntRange;

public final class ContrastEffect extends Curve {
    public static final ContrastEffect CONTRAST = new ContrastEffect(
            "MIPLDevelopCommonEffectID",
            "Contrast",
            new IntRange(-100, 100, 1));

    public ContrastEffect(String effectId, String name, IntRange range) {
        super(effectId, name, range);
    }
}
