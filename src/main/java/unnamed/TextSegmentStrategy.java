/*
 * Adapts a two-argument callback to Layout.TextInclusionStrategy: isSegmentInside passes both
 * rectangles to callback and unboxes its Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextSegmentStrategy implements Layout.TextInclusionStrategy {
    public final ErrorCallback2 callback;

    public TextSegmentStrategy(ErrorCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) callback.invoke(rectF, rectF2)).booleanValue();
    }
}
