package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BlurOvalDrawer implements Function1 {
    public final int variant;
    public final float height;
    public final float paddingHorizontal;
    public final Object state;

    public BlurOvalDrawer(ImageSource source, float paddingHorizontal, float height) {
        this.variant = 2;
        this.state = source;
        this.paddingHorizontal = paddingHorizontal;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean z = true;
        float heightF = this.height;
        float ovalHeight = this.paddingHorizontal;
        Object each = this.state;
        switch (i) {
            case 0: {
                IntState intState = (IntState) each;
                DrawScope scope = (DrawScope) obj;
                float visibleW = ((Number) intState.getValue()).floatValue();
                float left = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + ovalHeight) * visibleW + -ovalHeight;
                float top = (Float.intBitsToFloat((int) (0xffffffffL & scope.getSize())) - heightF) / 2.0f;
                Canvas2 canvas = scope.getDrawContext().getCanvas();
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(AppUtils.toArgb(GeneratingStyles.shadowColor));
                paint.setMaskFilter(new BlurMaskFilter(scope.dpToPx(GeneratingStyles.itemIndent), BlurMaskFilter.Blur.NORMAL));
                CanvasInterop.nativeCanvas(canvas).drawOval(left, top, left + ovalHeight, top + heightF, paint);
                return Unit.INSTANCE;
            }
            case 1: {
                IntState swipeState = (MutableState) each;
                Dismissal offset = (Dismissal) obj;
                long high = Float.floatToRawIntBits(ovalHeight);
                long packed = 0xffffffffL & Float.floatToRawIntBits(ovalHeight) | high << 32;
                DefaultValue defaults = DefaultValues.DEFAULT;
                long k = Dismissal.add(packed, ((Dismissal) swipeState.getValue()).packedValue);
                return !(Dismissal.length(Dismissal.subtract(offset.packedValue, k)) <= heightF) ? false : z;
            }
            default: {
                ImageSource source = (ImageSource) each;
                ResourceEntity2.drawScaled((ResourceEntity2) obj, source, Math.round(ovalHeight), Math.round(heightF));
                return Unit.INSTANCE;
            }
        }
    }

    public BlurOvalDrawer(float paddingHorizontal, float height, IntState state, int variant) {
        this.variant = variant;
        this.paddingHorizontal = paddingHorizontal;
        this.height = height;
        this.state = state;
    }
}
