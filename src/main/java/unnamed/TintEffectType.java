package unnamed;

import kotlin.ranges.IntRange;

public final class TintEffectType extends ParameterSpec {
   public static final TintEffectType TINT = new TintEffectType("MIPLDevelopCommonEffectID", "Tint", new IntRange(-100, 100));

   public TintEffectType(String effectId, String name, IntRange range) {
      super(effectId, name, range);
   }
}
