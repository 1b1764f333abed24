/*
 * Builds a media3 Cue in one call by copying each argument onto a fresh Cue.Builder and then
 * building it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.media3.common.text.Cue;

/** A media3 Cue from all its fields at once, in the order Cue keeps them, set through Cue.Builder. */
public final class CueFactory {
    private CueFactory() {
    }

    public static Cue create(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        Cue.Builder builder = new Cue.Builder();
        // A null text or bitmap is skipped, leaving the builder's own default for that field in
        // place.
        if (text != null) {
            builder.setText(text);
        }
        builder.setTextAlignment(textAlignment);
        builder.setMultiRowAlignment(multiRowAlignment);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        builder.setLine(line, lineType);
        builder.setLineAnchor(lineAnchor);
        builder.setPosition(position);
        builder.setPositionAnchor(positionAnchor);
        // The builder takes the size before its type, the reverse of this method's parameter
        // order.
        builder.setTextSize(textSize, textSizeType);
        builder.setSize(size);
        builder.setBitmapHeight(bitmapHeight);
        // The window colour is set only when windowColorSet is true; otherwise the passed
        // windowColor is ignored and the builder keeps its default.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        builder.setVerticalType(verticalType);
        builder.setShearDegrees(shearDegrees);
        return builder.build();
    }
}
