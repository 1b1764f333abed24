package unnamed;

import android.view.View;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.geometry.Rect;

public final class PopupPositionProvider implements PositionCalculator {
    public final Dismissal anchorRect;
    public final boolean alignEnd;
    public final boolean isAnchored;
    public final View anchorView;
    public final int horizontalGap;
    public final int verticalGap;
    public final Rect anchorPoint;

    public PopupPositionProvider(boolean z, Dismissal dismissal, int i, Rect layoutRect, boolean z2, int i2, View view) {
        this.isAnchored = z;
        this.anchorRect = dismissal;
        this.verticalGap = i;
        this.anchorPoint = layoutRect;
        this.alignEnd = z2;
        this.horizontalGap = i2;
        this.anchorView = view;
    }

    @Override
    public final long calculatePosition(long j, long j2, IntRect anchorPositionInRoot, ImageMetadata layoutDirection) {
        int i;
        int i2;
        int i3;
        int i5;
        int i4 = this.verticalGap;
        if (!this.isAnchored || this.anchorRect == null) {
            Rect layoutRect = this.anchorPoint;
            if (layoutRect == null) {
                return 0L;
            }
            int[] iArr = new int[2];
            this.anchorView.getLocationOnScreen(iArr);
            int b = MathRounder.round(layoutRect.getTop()) - iArr[1];
            int b2 = MathRounder.round(layoutRect.getLeft()) - iArr[0];
            i5 = (b - i4) - ((int) (j2 & 4294967295L));
            if (i5 < 0) {
                i5 = 0;
            }
            if (this.alignEnd) {
                i = (b2 - i4) - ((int) (j2 >> 32));
                int i6 = this.horizontalGap;
                if (i < i6) {
                    i = i6;
                }
            } else {
                i = ((int) (j >> 32)) - ((int) (j2 >> 32));
                i = (i / 2) >= 0 ? i / 2 : 0;
            }
        } else {
            i = ((int) (j >> 32)) - ((int) (j2 >> 32));
            if ((i / 2) >= 0) {
                i2 = i / 2;
            } else {
                i2 = 0;
            }
            i3 = MathRounder.round(Float.intBitsToFloat((int) (this.anchorRect.packedValue & 4294967295L))) - i4 - ((int) (j2 & 4294967295L));
            i = i2;
            i5 = i3 >= 0 ? i3 : 0;
        }
        return (i5 & 4294967295L) | ((long) i << 32);
    }
}
