package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class PaintUtils {
   public static final PaintUtils INSTANCE = new PaintUtils();

   public final long getColor(Paint paint) {
      Color.Companion stableFlag = Color.Companion;
      long colorLong = paint.getColorLong();
      // the low six bits hold the color space id; ids from 16 upward are shifted by one
      long colorSpaceId = 0x3fL & colorLong;
      long converted = colorSpaceId >= 16L ? colorLong & ~0x3fL | colorSpaceId + 1L : colorLong;
      ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
      return converted;
   }

   public final void setBlendMode(Paint paint, int blendMode) {
      paint.setBlendMode(EdgeStretchCalc.toBlendMode(blendMode));
   }

   public final void setColor(Paint paint, long color) {
      paint.setColor(ComposeAnimationUtils.normalizeFlags(color));
   }
}
