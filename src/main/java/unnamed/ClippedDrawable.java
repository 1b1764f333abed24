package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Shape drawable that leaves a rectangle out when drawing its outline.
 */
public final class ClippedDrawable extends com.google.android.material.shape.MaterialShapeDrawable {

  public static final int CLIP_MODE_DEFAULT;

  static {
    CLIP_MODE_DEFAULT = 0;
  }

  /** Holds state of this drawable. */
  public ClipState clipState;

  public ClippedDrawable(com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState initialState) {
    super(initialState);
  }

  @Override
  public final void drawStrokeShape(Canvas canvas) {
    if (clipState.bounds.isEmpty()) {
      super.drawStrokeShape(canvas);
    } else {
      canvas.save();
        canvas.clipOutRect(clipState.bounds);
      super.drawStrokeShape(canvas);
      canvas.restore();
    }
  }

  @Override
  public final Drawable mutate() {
    clipState = new ClipState(clipState);
    return this;
  }

  /**
   * Sets the rectangle that is clipped out when drawing; invalidates only when it changes.
   *
   * @param left left border of the clipped-out rect.
   * @param top top border of the clipped-out rect.
   * @param right right border of the clipped-out rect.
   * @param bottom bottom border of the clipped-out rect.
   */
  public final void setClipBounds(float left, float top, float right, float bottom) {
    RectF currentBounds = clipState.bounds;
    if (left != currentBounds.left
        || top != currentBounds.top
        || right != currentBounds.right
        || bottom != currentBounds.bottom) {
      currentBounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }
}
