package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
   public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   public static final j03 DEFAULT_CURVE_INTERPOLATOR = new j03();
   public static final j03 PRESET_CURVE_INTERPOLATOR = new j03(j03.c);
   public static final j03 OTHER_PRESET_CURVE_INTERPOLATOR = new j03(j03.e);

   static {
      new DecelerateInterpolator();
   }

    public static float lerp(float start, float end, float fraction) {
        return hn1.d(end, start, fraction, start);
   }

   public static float remapClamped(float start, float end, float startFraction, float endFraction, float fraction) {
      if (fraction <= startFraction) {
         return start;
      } else {
         return fraction >= endFraction ? end : lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
      }
   }

   public static int lerpInt(float fraction, int start, int end) {
      return Math.round(fraction * (end - start)) + start;
   }
}
