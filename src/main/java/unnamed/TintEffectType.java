package unnamed;

import kotlin.ranges.IntRange;

public final class TintEffectType extends Curve {
   public static final TintEffectType TINT = new TintEffectType("MIPLDevelopCommonEffectID", "Tint", new IntRange(-100, 100, 1));

   public TintEffectType(String effectId, String name, IntRange range) {
      super(effectId, name, range);
   }
}
