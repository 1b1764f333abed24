package unnamed;

import android.graphics.Paint;

public final class PaintUtils {
   public static final PaintUtils INSTANCE = new PaintUtils();

   public final long getColor(Paint paint) {
      int stableFlag = ComposeColor.stableFlag;
      long colorLong = paint.getColorLong();
      // the low six bits hold the color space id; ids from 16 upward are shifted by one
      long colorSpaceId = 0x3fL & colorLong;
      long converted = colorSpaceId >= 16L ? colorLong & ~0x3fL | colorSpaceId + 1L : colorLong;
      ColorSpaceCompanion colorSpaces = ColorSpaceTable.companion;
      return converted;
   }

   public final void setBlendMode(Paint paint, int blendMode) {
      paint.setBlendMode(EdgeStretchCalc.toBlendMode(blendMode));
   }

   public final void setColor(Paint paint, long color) {
      paint.setColor(ComposeAnimationUtils.normalizeFlags(color));
   }
}
