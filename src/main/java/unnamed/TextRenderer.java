/*
 * Draws one block of text, or a prepared bitmap, onto a Canvas. The constructor reads line-spacing
 * attributes from the theme. It derives a density-scaled stroke width, which is reused as the
 * shadow radius and offset. With drawText true, draw translates by the offsets and paints an
 * optional background, then an edge effect chosen by outlineMode from outlineLayout, then the text
 * layout. With drawText false it scales the bitmap into destRect. The layouts, colours, offsets,
 * bitmap and rect are public fields assigned before draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextRenderer {
   public int maxWidth;
   public int shadowMode;
   public int spacingWidth;
   public int spacingHeight;
   public StaticLayout layout;
   public StaticLayout outlineLayout;
   public int offsetX;
   public int offsetY;
   public int backgroundPadding;
   public Rect destRect;
   public CharSequence text;
   public Layout.Alignment alignment;
   public Bitmap bitmap;
   public float margin;
   public int lineCount;
   public int gravity;
   public float padding;
   public int maxLines;
   public float scale;
   public float letterSpacing;
   public int textColor;
   public int bitmapColor;
   public int backgroundColor;
   public int strokeColor;
   public int outlineMode;
   public float textSize;
   public float shadowDx;
   public float shadowDy;
   public final float spacingExtra;
   public final float spacingMultiplier;
   public final float strokeWidth;
   public final float shadowRadius;
   public final float shadowOffset;
   public final TextPaint textPaint;
   public final Paint backgroundPaint;
   public final Paint bitmapPaint;

   public TextRenderer(Context context) {
      TypedArray attributes = context.obtainStyledAttributes(null,
            new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
      this.spacingExtra = attributes.getDimensionPixelSize(0, 0);
      this.spacingMultiplier = attributes.getFloat(1, 1.0F);
      attributes.recycle();
      // Two pixels at 160 dpi, scaled to the screen: 320 dpi gives round(4.0) = 4, and 420 dpi
      // gives round(5.25) = 5.
      this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0F / 160.0F);
      this.shadowRadius = this.strokeWidth;
      this.shadowOffset = this.shadowRadius;
      this.textPaint = new TextPaint();
      this.textPaint.setAntiAlias(true);
      this.textPaint.setSubpixelText(true);
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setAntiAlias(true);
      this.backgroundPaint.setStyle(Paint.Style.FILL);
      this.bitmapPaint = new Paint();
      this.bitmapPaint.setAntiAlias(true);
      this.bitmapPaint.setFilterBitmap(true);
   }

   public final void draw(Canvas canvas, boolean drawText) {
      if (drawText) {
         Layout textLayout = this.layout;
         Layout edgeLayout = this.outlineLayout;
         // Both layouts are required; if either is missing, nothing is drawn.
         if (textLayout != null && edgeLayout != null) {
            // The save count lets restoreToCount undo the translation whatever the mode.
            int save = canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            // The background is drawn only when it is not fully transparent. It spans
            // backgroundPadding past each side and the layout's full height.
            if (Color.alpha(this.backgroundColor) > 0) {
               int color = this.backgroundColor;
               Paint background = this.backgroundPaint;
               background.setColor(color);
               canvas.drawRect(-this.backgroundPadding, 0.0F, textLayout.getWidth() + this.backgroundPadding, textLayout.getHeight(), background);
            }

            int mode = this.outlineMode;
            Paint paint = this.textPaint;
            // Mode 1 paints a rounded stroke from the edge layout in strokeColor, and the fill
            // drawn later covers its inner part.
            if (mode == 1) {
               paint.setStrokeJoin(Paint.Join.ROUND);
               paint.setStrokeWidth(this.strokeWidth);
               paint.setColor(this.strokeColor);
               paint.setStyle(Paint.Style.FILL_AND_STROKE);
               edgeLayout.draw(canvas);
            } else {
               float radius = this.shadowRadius;
               if (mode == 2) {
                  float offset = this.shadowOffset;
                  // Mode 2 only sets a drop shadow on the paint, and the text drawn below carries
                  // it.
                  paint.setShadowLayer(radius, offset, offset, this.strokeColor);
               } else if (mode == 3 || mode == 4) {
                  // Mode 3 lights the top-left edge, mode 4 the bottom-right one
                  boolean raised = mode == 3;
                  int firstColor = raised ? -1 : this.strokeColor;
                  int secondColor = raised ? this.strokeColor : -1;
                  // The two shadows sit half a radius away in opposite directions. The first is
                  // drawn with the edge layout, and the second stays on the paint for the final
                  // text.
                  float halfRadius = radius / 2.0F;
                  paint.setColor(this.textColor);
                  paint.setStyle(Paint.Style.FILL);
                  float negativeOffset = -halfRadius;
                  paint.setShadowLayer(radius, negativeOffset, negativeOffset, firstColor);
                  edgeLayout.draw(canvas);
                  paint.setShadowLayer(radius, halfRadius, halfRadius, secondColor);
               }
            }

            paint.setColor(this.textColor);
            // The style is reset to FILL, so the stroke from mode 1 does not thicken the main
            // text.
            paint.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);
            // The shadow is cleared because textPaint is reused, so it would otherwise carry into
            // the next draw.
            paint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
            canvas.restoreToCount(save);
         }

         return;
      }

      // Both must be set or this throws. A null source rect scales the whole bitmap into destRect.
      this.destRect.getClass();
      this.bitmap.getClass();
      canvas.drawBitmap(this.bitmap, null, this.destRect, this.bitmapPaint);
   }
}
