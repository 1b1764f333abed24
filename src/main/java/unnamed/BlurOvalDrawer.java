package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BlurOvalDrawer implements Function1 {
    public final int variant;
    public final float height;
    public final float paddingHorizontal;
    public final Object state;

    public BlurOvalDrawer(androidx.compose.ui.layout.Placeable source, float paddingHorizontal, float height) {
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
                State intState = (State) each;
                DrawScope scope = (DrawScope) obj;
                float visibleW = ((Number) intState.getValue()).floatValue();
                float left = (Float.intBitsToFloat((int) (DrawScopeCalls.size(scope) >> 32)) + ovalHeight) * visibleW + -ovalHeight;
                float top = (Float.intBitsToFloat((int) (0xffffffffL & DrawScopeCalls.size(scope))) - heightF) / 2.0f;
                androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(AppUtils.toArgb(GeneratingStyles.colorShadow));
                paint.setMaskFilter(new BlurMaskFilter(DrawScopeCalls.toPx(scope, GeneratingStyles.iconPadding), BlurMaskFilter.Blur.NORMAL));
                CanvasInterop.nativeCanvas(canvas).drawOval(left, top, left + ovalHeight, top + heightF, paint);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState swipeState = (MutableState) each;
                Dismissal offset = (Dismissal) obj;
                long high = Float.floatToRawIntBits(ovalHeight);
                long packed = 0xffffffffL & Float.floatToRawIntBits(ovalHeight) | high << 32;
                long k = Dismissal.add(packed, ((Dismissal) swipeState.getValue()).packedValue);
                return !(Dismissal.length(Dismissal.subtract(offset.packedValue, k)) <= heightF) ? false : z;
            }
            default: {
                androidx.compose.ui.layout.Placeable source = (androidx.compose.ui.layout.Placeable) each;
                ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).placeRelative(source, Math.round(ovalHeight), Math.round(heightF), 0.0F);
                return Unit.INSTANCE;
            }
        }
    }

    public BlurOvalDrawer(float paddingHorizontal, float height, State state, int variant) {
        this.variant = variant;
        this.paddingHorizontal = paddingHorizontal;
        this.height = height;
        this.state = state;
    }
}
